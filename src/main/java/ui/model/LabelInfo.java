/*
 * Mutable holder for a text, a count and a sub-text, filled by direct field assignment.
 */
package ui.model;

public class LabelInfo {
    public String text;
    public int count;
    public String subText;
}
