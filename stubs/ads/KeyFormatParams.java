// Stand-in for the ad SDK's EC key format (one record stands for its curve and payload parts).
package ads;

public class KeyFormatParams {
    public final int curveType;
    public final int hashType;
    public final int pointFormat;
    public final KeyTemplate template;

    public KeyFormatParams(int curveType, int hashType, int pointFormat, KeyTemplate template) {
        this.curveType = curveType;
        this.hashType = hashType;
        this.pointFormat = pointFormat;
        this.template = template;
    }

    public KeyFormatParams getCurveParams() {
        return this;
    }

    public int getCurveType() {
        return curveType;
    }

    public int getHashType() {
        return hashType;
    }

    public int getPointFormatNumber() {
        return pointFormat;
    }

    public KeyFormatParams getPayloadParams() {
        return this;
    }

    public KeyTemplate getKeyTemplate() {
        return template;
    }
}
