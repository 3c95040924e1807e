package com.facebook.internal.f0.f;

import java.util.Comparator;

public final class b_2 implements Comparator {
   // Newest reports first; a report without a timestamp sorts before one with a timestamp.
   @Override
   public int compare(Object first, Object second) {
      // Both arguments must be a_2 instances; anything else throws ClassCastException.
      a_2 firstReport = (a_2)first;
      a_2 secondReport = (a_2)second;
      // Comparing second to first reverses the order, so larger timestamps come first.
      return firstReport.c == null?(secondReport.c == null?0:-1):(secondReport.c == null?1:secondReport.c.compareTo(firstReport.c));
   }
}
