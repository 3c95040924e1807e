package com.facebook.internal.f0.f;

import java.util.Comparator;

public final class b_2 implements Comparator<a_2> {
   // Newest reports first; a report without a timestamp sorts before one with a timestamp.
   @Override
   public int compare(a_2 firstReport, a_2 secondReport) {
      // Comparing second to first reverses the order, so larger timestamps come first.
      return firstReport.timestamp == null?(secondReport.timestamp == null?0:-1):(secondReport.timestamp == null?1:secondReport.timestamp.compareTo(firstReport.timestamp));
   }
}
