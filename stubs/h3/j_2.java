// Stand-in for the image-loading library's ResourceDecoder type (marker only).
package h3;

public interface j_2 {
}
