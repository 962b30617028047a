// Stand-in for a Mobile Ads protobuf-lite report message: holds its image.
package ads.client;

public class ReportProto {
    public ImageProto image;

    public static void setImage(ReportProto report, ImageProto image) {
        report.image = image;
    }
}
