// Stand-in for a Mobile Ads SDK protobuf-lite message of attestation data.
package ads.client;

public class AttestationProto {
    public String token = "";
    public long timestamp;
    public String label = "";
    public String detail = "";
    public String extra = "";

    public boolean hasToken() {
        return !token.isEmpty();
    }

    public String getToken() {
        return token;
    }

    public static void setToken(AttestationProto proto, String token) {
        proto.token = token;
    }

    public static void setTimestamp(AttestationProto proto, long timestamp) {
        proto.timestamp = timestamp;
    }

    public static void setLabel(AttestationProto proto, String label) {
        proto.label = label;
    }

    public static void setDetail(AttestationProto proto, String detail) {
        proto.detail = detail;
    }

    public static void setExtra(AttestationProto proto, String extra) {
        proto.extra = extra;
    }
}
