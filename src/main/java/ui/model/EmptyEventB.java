/*
 * Declares no fields or methods, so only the type itself carries meaning.
 */
package ui.model;

public class EmptyEventB {

}
