package com.facebook.internal.f0.f;

import c.b.p;
import c.b.t;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * Callback for the upload of the reports held in a_5.
 */
public final class c_2 implements p.d {
   public final ArrayList a_5;

   public c_2(ArrayList list) {
      this.a_5 = list;
   }

   // Deletes the uploaded report files once the response reports success.
   @Override
   public void a(t response) {
      try {
         // Files are kept when the response carries an error or lacks a true "success" flag, so
         // they can be sent again.
         if(response.c_4 == null) {
            if(response.b.getBoolean("success")) {
               for(int reportIndex = 0; this.a_5.size() > reportIndex; ++reportIndex) {
                  a.a.a.a.a_2.d(((a_2)this.a_5.get(reportIndex)).a_5);
               }
            }
         }
      } catch (JSONException e) {
      }

   }
}
