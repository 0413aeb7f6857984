/*
 * Seven distinct integer request codes, 11 through 17, kept together so that callers and their
 * handlers use matching values.
 */
package app.constants;

public class RequestCodes {
    public final static int code11 = 11;
    public final static int code12 = 12;
    public final static int code13 = 13;
    public final static int code14 = 14;
    public final static int code15 = 15;
    public final static int code16 = 16;
    public final static int code17 = 17;
}
