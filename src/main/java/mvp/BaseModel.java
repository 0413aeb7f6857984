package mvp;

/**
 * Marker for the model (request) layers of the MVP contracts.
 */
public interface BaseModel {
}
