/*
 * Supplies the marquee message text as a CharSequence.
 */
package marquee;

public interface MarqueeProvider {
    CharSequence marqueeMessage();
}
