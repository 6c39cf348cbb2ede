/*
 * Empty class with no fields or methods, holding no state.
 */
package app.callback;

public class MiscHolder {

}
