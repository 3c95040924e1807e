package com.facebook.internal.f0.f;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One error report read from a file whose name is kept in a_5; c and b stay null when the file
 * yields no JSON.
 */
public final class a_2 {
   public String a_5;
   public String b;
   public Long c;

   public a_2(File file) {
      this.a_5 = file.getName();
      JSONObject json = InstrumentUtility.readFile(this.a_5, true);
      if(json != null) {
         this.c = json.optLong("timestamp", 0L);
         this.b = json.optString("error_message", (String)null);
      }

   }

   @Override
   public String toString() {
      JSONObject jsonObject = new JSONObject();

      try {
         if(this.c != null) {
            jsonObject.put("timestamp", this.c);
         }

         jsonObject.put("error_message", this.b);
      } catch (JSONException e) {
         jsonObject = null;
      }

      // Returns null only when building the JSON object failed.
      return jsonObject == null?null:jsonObject.toString();
   }
}
