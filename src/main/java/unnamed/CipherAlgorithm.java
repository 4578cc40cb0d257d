package unnamed;

public enum CipherAlgorithm {
    RSA_ECB_OAEPwithSHA_256andMGF1Padding(new CipherFactory(0)),
    AES_GCM_NoPadding(new CipherFactory(1));

    public final CipherFactory factory;

    CipherAlgorithm(CipherFactory factory) {
        this.factory = factory;
    }

    public static CipherAlgorithm fromName(String str) {
        if ("AES_GCM_NoPadding_BIOMETRIC".equals(str)) {
            return AES_GCM_NoPadding;
        }
        if ("RSA_ECB_PKCS1Padding".equals(str)) {
            return RSA_ECB_OAEPwithSHA_256andMGF1Padding;
        }
        return valueOf(str);
    }
}
