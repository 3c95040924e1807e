package com.facebook.internal.f0.f;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.InstrumentUtility;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Callback for the upload of the reports held in reports.
 */
public final class c_2 implements GraphRequest.Callback {
   public final ArrayList<a_2> reports;

   public c_2(ArrayList<a_2> list) {
      this.reports = list;
   }

   // Deletes the uploaded report files once the response reports success.
   @Override
   public void onCompleted(GraphResponse response) {
      try {
         // Files are kept when the response carries an error or lacks a true "success" flag, so
         // they can be sent again.
         if(response.getError() == null) {
            if(response.getJSONObject().getBoolean("success")) {
               for(int reportIndex = 0; this.reports.size() > reportIndex; ++reportIndex) {
                  InstrumentUtility.deleteFile(this.reports.get(reportIndex).filename);
               }
            }
         }
      } catch (JSONException e) {
      }

   }
}
