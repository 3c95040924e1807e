package com.facebook.internal.f0.f;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Callback for the upload of the reports held in a_5.
 */
public final class c_2 implements GraphRequest.Callback {
   public final ArrayList a_5;

   public c_2(ArrayList list) {
      this.a_5 = list;
   }

   // Deletes the uploaded report files once the response reports success.
   @Override
   public void onCompleted(GraphResponse response) {
      try {
         // Files are kept when the response carries an error or lacks a true "success" flag, so
         // they can be sent again.
         if(response.getError() == null) {
            if(response.getJSONObject().getBoolean("success")) {
               for(int reportIndex = 0; this.a_5.size() > reportIndex; ++reportIndex) {
                  InstrumentUtility.deleteFile(((a_2)this.a_5.get(reportIndex)).a_5);
               }
            }
         }
      } catch (JSONException e) {
      }

   }
}
