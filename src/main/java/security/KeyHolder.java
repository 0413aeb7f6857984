package security;

/**
 * Holds the raw bytes of a cipher key for the CipherFacade overloads that take a key object.
 */
public class KeyHolder {
    public final byte[] key;

    public KeyHolder(byte[] key) {
        this.key = key;
    }

    public byte[] getKey() {
        return key;
    }
}
