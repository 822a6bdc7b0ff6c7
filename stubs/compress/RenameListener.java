// Stand-in for the image-compression library the code imports as package "compress": names the
// compressed output file from the source path.
package compress;

public interface RenameListener {
    String getFileName(String filePath);
}
