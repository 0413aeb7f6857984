package partner;

/**
 * Posted when the partner gift state was loaded.
 */
public class PartnerGiftStateEvent {
}
