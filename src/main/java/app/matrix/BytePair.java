/*
 * Pairs two byte arrays as x and y, keeping the references given.
 */
package app.matrix;

public final class BytePair {
   public final byte[] x;
   public final byte[] y;

   public BytePair(byte[] x, byte[] y){
	   this.x = x;
	   this.y = y;
   }
}
