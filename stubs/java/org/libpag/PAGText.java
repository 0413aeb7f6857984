// Stand-in for org.libpag.PAGText (libpag), which no registry serves: the text data of a text
// layer, as plain fields.
package org.libpag;

public class PAGText {
    public String text = "";
    public int fillColor;
    public boolean applyFill = true;
    public String fontFamily = "";
    public String fontStyle = "";
    public int justification;
}
