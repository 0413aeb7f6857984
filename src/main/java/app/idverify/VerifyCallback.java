/*
 * Receives each launcher's outcome: a request code and whether RESULT_OK came back.
 */
package app.idverify;

public interface VerifyCallback {
    void onVerifyResult(int requestCode, boolean success);
}
