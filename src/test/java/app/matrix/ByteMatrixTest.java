/*
 * Checks that a 3-by-2 ByteMatrix stores cells by (x, y), keeps only a value's low bits, and
 * renders each row as two characters per cell.
 */
package app.matrix;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ByteMatrixTest {

    @Test
    public void cellsKeepLowBitsAtXYAndRenderRowByRow() {
        ByteMatrix matrix = new ByteMatrix(3, 2);
        matrix.setValue(0, 0, 300);
        matrix.setFlag(1, 0, true);
        matrix.setValue(2, 1, 7);
        matrix.setFlag(0, 1, false);

        // 300 keeps its low eight bits: 300 - 256 = 44.
        assertEquals(44, matrix.get(0, 0));
        assertEquals(1, matrix.get(1, 0));
        assertEquals(7, matrix.get(2, 1));
        assertEquals(0, matrix.get(0, 1));
        assertEquals("   1 0\n 0 0  \n", matrix.toString());
    }
}
