// Stand-in for the Album library's AlbumFile: a picked file, by its path.
package com.yanzhenjie.album;

public interface AlbumFile {
    String getPath();
}
