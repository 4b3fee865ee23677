/*
 * Declares an empty interface, so implementing it adds no methods to implement.
 */
package app.ui.resources;

public interface Marker {
}
