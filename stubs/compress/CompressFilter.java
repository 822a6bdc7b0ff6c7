// Stand-in for the image-compression library the code imports as package "compress" (not served
// by Maven Central): decides which paths get compressed.
package compress;

public interface CompressFilter {
    boolean apply(String path);
}
