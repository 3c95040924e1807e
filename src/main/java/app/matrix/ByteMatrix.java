/*
 * Holds a width-by-height grid of bytes, addressed as (x, y) with x as the column. It can render
 * the grid as text in which 0 and 1 print as digits and any other value prints as a blank cell.
 */
package app.matrix;

public final class ByteMatrix {
   // Stored row by row: rows[y][x]
   public final byte[][] rows;
   public final int width;
   public final int height;

   public ByteMatrix(int width, int height){
	   // Rows are allocated first, so an x or y out of range throws
	   // ArrayIndexOutOfBoundsException.
	   this.rows = new byte[height][width];
	   this.width = width;
	   this.height = height;
   }

   public byte get(int x, int y){
	   return rows[y][x];
   }

   public void setValue(int x, int y, int value){
	   // The int is narrowed to its low 8 bits; for example 257 is stored as 1.
	   rows[y][x] = (byte)value;
   }

   public void setFlag(int x, int y, boolean flag){
	   rows[y][x] = (byte) (flag ? 1 : 0);
   }

   @Override
   public String toString(){
	   // Each cell takes two characters and each row adds a newline; a 2 by 1 matrix holding 1 and
	   // 5 prints " 1", two spaces, then a newline.
	   StringBuilder result = new StringBuilder(2 * width * height + 2);
	   for(int y = 0;y<height;y++){
		   byte[] bytes = rows[y];
		   for(int x = 0;x<width;x++){
			   byte b = bytes[x];
			   switch (b){
				   case 0:
					   result.append(" 0");
					   break;
				   case 1:
					   result.append(" 1");
					   break;
				   default:
					   result.append("  ");
					   break;
			   }
		   }
		   result.append('\n');
	   }
	   return result.toString();
   }
}
