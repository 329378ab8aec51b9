// Stand-in for the StartApp SDK's media file entry: its width, height and a value that may be null.
package com.startapp.common.e;

public class a {
    private final int width;
    private final int height;
    private final Integer value;

    public a(int width, int height, Integer value) {
        this.width = width;
        this.height = height;
        this.value = value;
    }

    public Integer d() {
        return value;
    }

    public int e() {
        return width;
    }

    public int f() {
        return height;
    }
}
