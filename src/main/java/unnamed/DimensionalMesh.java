/*
 * A mesh whose Dimensions can be read and replaced after it is created.
 */
package unnamed;

/**
 * A mesh laid out from the plot's dimensions.
 */
public interface DimensionalMesh extends Mesh {

    Dimensions getDimensions();

    void setDimensions(Dimensions dimensions);
}
