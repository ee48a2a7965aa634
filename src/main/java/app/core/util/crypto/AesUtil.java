// This class decodes nothing: the app hides its server address on purpose, and no decoder is written
// for it here. Both methods hand the text back unchanged; a run points the screens' public
// encryptedUrl fields at this machine's stub server instead.
package app.core.util.crypto;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class AesUtil {

    public static String decrypt(String text) throws BadPaddingException, IllegalBlockSizeException {
        return text;
    }

    public static String decryptUrl(String text) {
        return text;
    }
}
