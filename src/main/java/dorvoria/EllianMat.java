/*
 * Holds a material id and its sub-type for one block, the unit stored in the calculator's cache.
 */
package dorvoria;

public class EllianMat {

	private int mat = 0;
	private int subMat = 0;

	public int getMat() {
		return mat;
	}

	public void setMat(int mat) {
		this.mat = mat;
	}

	public int getSubMat() {
		return subMat;
	}

	public void setSubMat(int subMat) {
		this.subMat = subMat;
	}

	public EllianMat(int mat, int subMat) {
		this.mat = mat;
		this.subMat = subMat;
	}

}
