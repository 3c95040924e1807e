package com.facebook.internal.f0.f;

import com.facebook.internal.instrument.InstrumentUtility;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One error report read from a file whose name is kept in filename; timestamp and errorMessage
 * stay null when the file yields no JSON.
 */
public final class a_2 {
   public String filename;
   public String errorMessage;
   public Long timestamp;

   public a_2(File file) {
      this.filename = file.getName();
      JSONObject json = InstrumentUtility.readFile(this.filename, true);
      if(json != null) {
         this.timestamp = json.optLong("timestamp", 0L);
         this.errorMessage = json.optString("error_message", null);
      }

   }

   @Override
   public String toString() {
      JSONObject jsonObject = new JSONObject();

      try {
         if(this.timestamp != null) {
            jsonObject.put("timestamp", this.timestamp);
         }

         jsonObject.put("error_message", this.errorMessage);
      } catch (JSONException e) {
         jsonObject = null;
      }

      // Returns null only when building the JSON object failed.
      return jsonObject == null?null:jsonObject.toString();
   }
}
