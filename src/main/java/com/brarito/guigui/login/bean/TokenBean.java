/*
 * Serializable holder of a token, a teenage-mode flag and an optional nested third-party token
 * pair; both classes pin serialVersionUID so serialized forms stay readable while the fields stay
 * compatible.
 */
package com.brarito.guigui.login.bean;

import java.io.Serializable;

public class TokenBean implements Serializable {
    private static final long serialVersionUID = -5015828017162850268L;
    public boolean teenageMode;
    public ThirdTokenInfoBean thirdTokenInfo;
    public String token;

    public static class ThirdTokenInfoBean implements Serializable {
        private static final long serialVersionUID = -8254264393378398342L;
        public String thirdToken;
        public String thirdUserKey;
    }
}
