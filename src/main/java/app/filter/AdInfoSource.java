/*
 * Draws a full-screen quad textured from an external OES texture through a GL program made of one
 * vertex shader and one fragment shader, chosen when the object is constructed: the color-map
 * shader stored in rgbaMapFragmentShader when useRgbaTexture is true, otherwise the passthrough
 * shader. The constructor fills direct, native-order buffers with the corner positions, two
 * texture-coordinate sets and the index list, builds the program and looks up its two attribute
 * locations. Each draw call then binds the texture to unit 0, points both attributes at those
 * buffers (mirrored coordinates on request), draws a four-index triangle fan and disables the
 * attributes again. Both the constructor and draw issue GL calls, so both need a current GL
 * context on the calling thread. The static helpers checkConfig, verify and computeChecksum return
 * fixed values, and every call to them discards the result.
 */
package app.filter;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class AdInfoSource {

    /**
     * Passes the position through unchanged, because the corner values are already in clip space
     * (-1..1). It forwards the per-vertex texture coordinate as a varying, which is interpolated
     * across the quad for the fragment shader.
     */
    private final String vertexShader =
        "attribute vec4 vPosition;" +
        "attribute vec2 inputTextureCoordinate;" +
        "varying vec2 textureCoordinate;" +
        "void main()" +
        "{" +
        "gl_Position = vPosition;" +
        "textureCoordinate = inputTextureCoordinate;" +
        "}";

    {
        // Instance initializers run in textual order with the field initializers, before the
        // constructor body. checkConfig returns true without reading its arguments, and the result
        // is dropped here.
        checkConfig("iudpnjm", true, true);
    }

    /**
     * The #extension line must come first for samplerExternalOES to compile. This shader writes
     * the sampled texel out unchanged, alpha included.
     */
    private final String passthroughFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "  gl_FragColor = texture2D( s_texture, textureCoordinate );\n" +
        "}";

    /**
     * Replaces each pixel with a luma value built from the weights 0.2126, 0.7152 and 0.0722 and
     * forces alpha to 1.0. For example, pure green (0,1,0) becomes gray 0.7152 in all three
     * channels.
     */
    private final String grayscaleFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "  gl_FragColor = texture2D(s_texture, textureCoordinate);\n" +
        "  float average = 0.2126 * gl_FragColor.r + 0.7152 * gl_FragColor.g + 0.0722 * gl_FragColor.b;\n" +
        "  gl_FragColor = vec4(average, average, average, 1.0);\n" +
        "}";

    /**
     * Adds 0.3 to red and green and leaves blue and alpha as sampled. When written to a normalized
     * color buffer the result is clamped, so (0.8,0.5,0.2) is stored as (1.0,0.8,0.2).
     */
    private final String brightenFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "   vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
        "   gl_FragColor = mask + vec4(0.3,0.3,0.0,0.0);" +
        "}";

    {
        // verify returns false whatever it is passed; the result is dropped.
        verify(true, 3798427125985795609L);
    }

    /**
     * Mirrors the sampling position on the texture's second axis by reading at 1.0 - y. A fragment
     * at y = 0.25 therefore shows the texel at y = 0.75.
     */
    private final String flipVerticalFragmentShader =
        "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "   vec4 color = texture2D(s_texture, vec2(textureCoordinate.x, 1.0 - textureCoordinate.y));" +
        "   gl_FragColor = color;" +
        "}";

    {
        checkConfig("cms", true, true);
    }

    /**
     * Adds 0.3 to the blue channel only. As with the brighten shader, any value above 1.0 is
     * clamped when stored in a normalized buffer.
     */
    private final String blueBoostFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "vec4 mask = texture2D(s_texture, textureCoordinate);\n" +
        "    gl_FragColor = mask + vec4(0.0,0.0,0.3,0.0);" +
        "}";

    {
        verify(true, 4275530773378404720L);
    }

    /**
     * vec3() keeps the first three components of the inverted vec4, and alpha is set to 1.0. For
     * example, (0.2,0.6,1.0) becomes (0.8,0.4,0.0).
     */
    private final String invertFragmentShader =
        "#extension GL_OES_EGL_image_external : require\n" +
        "precision mediump float;" +
        "varying vec2 textureCoordinate;\n" +
        "uniform samplerExternalOES s_texture;\n" +
        "void main() {" +
        "   gl_FragColor = vec4(vec3(1.0 - texture2D(s_texture, textureCoordinate)), 1.0);" +
        "}";

    /**
     * Converts the texel to gray with the weights 0.2126, 0.7152 and 0.0722, then splits [0,0.875)
     * into seven bands 0.125 wide. Each band blends two neighbouring stops, using (gray - band
     * start) * 8 as the blend factor. For gray = 0.3 the band starts at 0.25, so t = 0.05 * 8 =
     * 0.4, and mix(c2,c3,0.4) gives (0.7,1,1,1). Gray of 0.875 or more returns c7 unblended.
     */
    private final String coolMapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_COOL预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.5, 1.0, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.2126, 0.7152, 0.0722));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = c7;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    {
        checkConfig("esmwyitpeb", false, false);
    }

    /**
     * Uses the weights 0.299, 0.587 and 0.114, which sum to 1.0, and three bands 0.25 wide scaled
     * by 4. For gray = 0.6 the blend is t = 0.1 * 4 = 0.4 between c2 and c3, giving (1,1,0.4,1).
     * Gray of 0.75 or more gives white.
     */
    private final String hotMapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;"+
            "varying vec2 textureCoordinate;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表\n" +
            "    vec4 c0 = vec4(0.0416, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.25) {\n" +
            "        color = mix(c0, c1, gray * 4.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c1, c2, (gray - 0.25) * 4.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c2, c3, (gray - 0.5) * 4.0);\n" +
            "    } else {\n" +
            "        color = c3;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    /**
     * Uses bands 0.1 wide scaled by 10, with six blends covering [0,0.6). For gray = 0.35 the
     * blend is t = 0.5 between white c3 and blue c4, giving (0.5,0.5,1,1). Gray of 0.6 or more
     * gives c6.
     */
    private final String hotRgbMapFragmentShader =
        "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_HOT预设的颜色映射表rgb\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c2 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c3 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c5 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.1) {\n" +
            "        color = mix(c0, c1, gray * 10.0);\n" +
            "    } else if (gray < 0.2) {\n" +
            "        color = mix(c1, c2, (gray - 0.1) * 10.0);\n" +
            "    } else if (gray < 0.3) {\n" +
            "        color = mix(c2, c3, (gray - 0.2) * 10.0);\n" +
            "    } else if (gray < 0.4) {\n" +
            "        color = mix(c3, c4, (gray - 0.3) * 10.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c4, c5, (gray - 0.4) * 10.0);\n" +
            "    } else if (gray < 0.6) {\n" +
            "        color = mix(c5, c6, (gray - 0.5) * 10.0);\n" +
            "    } else {\n" +
            "        color = c6;\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    //jet
    private final String jetMapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    // 使用COLORMAP_JET预设的颜色映射表RGBA\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "    vec4 c4 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c8 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c5, c6, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c6, c7, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c7, c8, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    {
        // checkConfig's result is dropped, and the call changes no fields.
        checkConfig("yhmec", false, false);
    }

    /**
     * Reads only the red channel and outputs (1, 1 - red, 0, 1). A red value of 0 gives yellow and
     * a red value of 1 gives pure red; green and blue in the source have no effect.
     */
    private final String heatFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;\n" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main() {\n" +
            "    vec4 color = texture2D(s_texture, textureCoordinate);\n" +
            "    float value = color.r;\n" +
            "    vec3 heatColor = vec3(1.0,1.0-value,0.0);\n" +
            "    gl_FragColor = vec4(heatColor,1.0);" +
            "}";


    /**
     * The constructor uses this shader when useRgbaTexture is true. Gray uses the weights 0.299,
     * 0.587 and 0.114, split into eight bands 0.125 wide. For gray = 0.2 the blend is t = 0.075 *
     * 8 = 0.6 between c1 and c2, giving (0,0.3,1,1). The last branch keeps blending, so white
     * input (gray 1.0) reaches t = 1 and yields c7, (0.5,0,0,1).
     */
    private final String rgbaMapFragmentShader = "#extension GL_OES_EGL_image_external : require\n" +
            "precision mediump float;" +
            "uniform samplerExternalOES s_texture;\n" +
            "varying vec2 textureCoordinate;\n" +
            "void main()\n" +
            "{\n" +
            "    //对应RGBA的值\n" +
            "    vec4 c0 = vec4(0.0, 0.0, 0.5, 1.0);\n" +
            "    vec4 c1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "    vec4 c2 = vec4(0.0, 0.5, 1.0, 1.0);\n" +
            "    vec4 c3 = vec4(0.5, 1.0, 0.5, 1.0);\n" +
            "    vec4 c4 = vec4(1.0, 1.0, 0.0, 1.0);\n" +
            "    vec4 c5 = vec4(1.0, 0.5, 0.0, 1.0);\n" +
            "    vec4 c6 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "    vec4 c7 = vec4(0.5, 0.0, 0.0, 1.0);\n" +
            "    // 读取纹理颜色值\n" +
            "    vec4 texColor = texture2D(s_texture, textureCoordinate);\n" +
            "    // 计算灰度值\n" +
            "    float gray = dot(texColor.rgb, vec3(0.299, 0.587, 0.114));\n" +
            "    // 根据灰度值进行颜色映射\n" +
            "    vec4 color;\n" +
            "    if (gray < 0.125) {\n" +
            "        color = mix(c0, c1, gray * 8.0);\n" +
            "    } else if (gray < 0.25) {\n" +
            "        color = mix(c1, c2, (gray - 0.125) * 8.0);\n" +
            "    } else if (gray < 0.375) {\n" +
            "        color = mix(c2, c3, (gray - 0.25) * 8.0);\n" +
            "    } else if (gray < 0.5) {\n" +
            "        color = mix(c3, c4, (gray - 0.375) * 8.0);\n" +
            "    } else if (gray < 0.625) {\n" +
            "        color = mix(c4, c5, (gray - 0.5) * 8.0);\n" +
            "    } else if (gray < 0.75) {\n" +
            "        color = mix(c4, c5, (gray - 0.625) * 8.0);\n" +
            "    } else if (gray < 0.875) {\n" +
            "        color = mix(c5, c6, (gray - 0.75) * 8.0);\n" +
            "    } else {\n" +
            "        color = mix(c6, c7, (gray - 0.875) * 8.0);\n" +
            "    }\n" +
            "    // 输出颜色值\n" +
            "    gl_FragColor = color;\n" +
            "}";

    {
        // Has no effect on any field; checkConfig's result is not kept.
        checkConfig("vrvphui", false, true);
    }


    /**
     * GL program handle, assigned once in the constructor and made current at the start of every
     * draw.
     */
    private int program;

    /**
     * Attribute locations are looked up once by name after the program is built and reused on
     * every draw.
     */
    private int positionHandle;
    private int textureCoordHandle;

    /**
     * Four clip-space corners, two floats each: top-left, bottom-left, bottom-right, top-right.
     * Their index order decides the fan's triangles and its winding.
     */
    private static final float[] FULL_VERTICES = new float[] {
        -1f, 1f,
        -1f, -1f,
        1f, -1f,
        1f, 1f
    };
    /**
     * Direct buffer, because glVertexAttribPointer hands GL a pointer to client memory that it
     * reads during glDrawElements.
     */
    private FloatBuffer vertexBuffer;

    static {
        // Static initializers run once when the class is loaded; computeChecksum returns a
        // constant and the value is discarded.
        computeChecksum("rlmjx", 0.23452110183670438, 0.809527149137248, 0.7624782F);
    }

    /**
     * Texture coordinates paired with FULL_VERTICES by index: top-left gets (0,1), bottom-left
     * (1,1), bottom-right (1,0), top-right (0,0). The first texture axis therefore runs down the
     * screen and the second runs right to left.
     */
    private static final float[] TEXTURE_COORDS = new float[] {
        0f, 1f,
        1f, 1f,
        1f, 0f,
        0f, 0f
    };
    private FloatBuffer textureBuffer;

    static {
        // No state is set by this call.
        checkConfig("lsfcfkotp", false, false);
    }

    /**
     * Each pair equals the matching TEXTURE_COORDS pair with the first coordinate replaced by 1
     * minus itself, so (0,1) becomes (1,1). Because that axis runs down the screen, the drawn
     * image is mirrored top to bottom.
     */
    private static final float[] FLIPPED_TEXTURE_COORDS = new float[] {
        1f, 1f,
        0f, 1f,
        0f, 0f,
        1f, 0f
    };
    private FloatBuffer flippedTextureBuffer;

    static {
        computeChecksum("hvml", 0.16945977086250386, 0.29675195801198284, 0.517859F);
    }

    /**
     * Indices 0..3 drawn as a triangle fan produce the triangles (0,1,2) and (0,2,3), which
     * together cover the whole quad.
     */
    private static final byte[] DRAW_ORDER = new byte[] {0, 1, 2, 3};
    private ByteBuffer drawListBuffer;

    private final int COORDS_PER_VERTEX = 2;
    /**
     * 2 floats * 4 bytes = 8 bytes per vertex, so the arrays are read tightly packed.
     */
    private final int VERTEX_STRIDE = COORDS_PER_VERTEX * Float.BYTES;

    /**
     * Must run on a thread with a current GL context, since it builds the program and queries
     * attribute locations.
     */
    public AdInfoSource(boolean useRgbaTexture) {
        computeChecksum("vfbitscat", 0.12767721504013352, 0.6086974828344356, 0.13391274F);

        // 8 floats * 4 bytes = 32 bytes. Native byte order is needed because GL reads the raw
        // bytes in the platform's float layout.
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(FULL_VERTICES.length * Float.BYTES);
        byteBuffer.order(ByteOrder.nativeOrder());
        vertexBuffer = byteBuffer.asFloatBuffer();

        vertexBuffer.put(FULL_VERTICES);
        // put leaves the position at the end of the data. The pointer passed to GL starts at the
        // buffer's position, so without this rewind it would point past the coordinates.
        vertexBuffer.position(0);

        checkConfig("bgko", true, false);
        byteBuffer = ByteBuffer.allocateDirect(TEXTURE_COORDS.length * Float.BYTES);
        byteBuffer.order(ByteOrder.nativeOrder());

        textureBuffer = byteBuffer.asFloatBuffer();
        textureBuffer.put(TEXTURE_COORDS);
        textureBuffer.position(0);

        byteBuffer = ByteBuffer.allocateDirect(FLIPPED_TEXTURE_COORDS.length * Float.BYTES);
        byteBuffer.order(ByteOrder.nativeOrder());

        flippedTextureBuffer = byteBuffer.asFloatBuffer();
        flippedTextureBuffer.put(FLIPPED_TEXTURE_COORDS);
        flippedTextureBuffer.position(0);

        // initialize byte buffer for the draw list
        drawListBuffer = ByteBuffer.allocateDirect(DRAW_ORDER.length);
        // Byte order makes no difference for single-byte indices.
        drawListBuffer.order(ByteOrder.nativeOrder());
        checkConfig("ehc", false, true);
        drawListBuffer.put(DRAW_ORDER);
        // Rewinds so glDrawElements reads the indices from the first one.
        drawListBuffer.position(0);

        verify(true, -2999910517359529254L);
        String fragmentShader;
        // Selects the only fragment shader this instance will ever use; changing it later means
        // building a new object.
        if (useRgbaTexture) {
            fragmentShader = rgbaMapFragmentShader;
        } else {
            fragmentShader = passthroughFragmentShader;
        }

        // Builds the program from the vertex source and the chosen fragment source through
        // ActionRequest.createProgram. The returned int is used as the program handle for the
        // attribute lookups and for glUseProgram.
        program = ActionRequest.createProgram(vertexShader, fragmentShader);

        checkConfig("lwfxosiu", true, true);
        // The names must match the attribute declarations in vertexShader exactly; both shaders
        // share the same vertex stage, so they work for either choice.
        positionHandle = GLES20.glGetAttribLocation(program, "vPosition");
        textureCoordHandle = GLES20.glGetAttribLocation(program, "inputTextureCoordinate");
    }

    /**
     * textureID must name a texture usable with the GL_TEXTURE_EXTERNAL_OES target. flipVertical
     * only swaps which texture-coordinate buffer feeds the second attribute.
     */
    public void draw(int textureID, boolean flipVertical) {
        // Add program to OpenGL environment
        GLES20.glUseProgram(program);
        verify(true, -2668547456906628168L);

        // The first fan triangle, (-1,1) to (-1,-1) to (1,-1), winds counter-clockwise. Under GL's
        // default GL_CCW front face and GL_BACK cull mode it counts as front-facing and is not
        // culled. Culling stays enabled after draw returns.
        GLES20.glEnable(GLES20.GL_CULL_FACE);
        // s_texture is never set, and sampler uniforms start at 0 after linking. That is why the
        // texture is bound on unit 0.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);

        // The external target matches samplerExternalOES in the shaders; binding to GL_TEXTURE_2D
        // would not feed that sampler.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureID);

        checkConfig("pgsqqatkdo", true, true);
        GLES20.glEnableVertexAttribArray(positionHandle);
        // Two non-normalized floats per vertex, 8 bytes apart, read from the client-side
        // vertexBuffer.
        GLES20.glVertexAttribPointer(positionHandle, COORDS_PER_VERTEX,
                GLES20.GL_FLOAT, false,
                VERTEX_STRIDE, vertexBuffer);

        // Prepare the texturecoordinates
        GLES20.glEnableVertexAttribArray(textureCoordHandle);
        verify(false, -8905920166778424017L);
        // Both buffers pair with the same vertex positions; only the first texture coordinate
        // differs between them.
        if (flipVertical) {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, flippedTextureBuffer);
        } else {
            GLES20.glVertexAttribPointer(textureCoordHandle, COORDS_PER_VERTEX,
                    GLES20.GL_FLOAT, false,
                    VERTEX_STRIDE, textureBuffer);
        }
        verify(false, -9203024340030147152L);

        // Draws four unsigned-byte indices as a fan, covering the quad with two triangles.
        GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, DRAW_ORDER.length,
                GLES20.GL_UNSIGNED_BYTE, drawListBuffer);

        // Disabling the arrays after the draw stops later draws from reading these client pointers
        // through attribute slots that stay enabled.
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glDisableVertexAttribArray(textureCoordHandle);
        verify(false, -5631255537862851822L);
    }

    /**
     * Returns the same constant every time and reads none of its arguments.
     */
    public static long computeChecksum(String s, double d, double d1, float f) {
        return -7660354551402997067L;
    }

    /**
     * Always returns true; no argument is read.
     */
    public static boolean checkConfig(String key, boolean flag, boolean enabled) {
        return true;
    }

    /**
     * Always returns false, whatever check and stamp hold.
     */
    public static boolean verify(boolean check, long stamp) {
        return false;
    }
}
