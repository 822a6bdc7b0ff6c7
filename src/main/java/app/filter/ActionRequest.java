/*
 * Compiles a vertex and a fragment shader with GLES20, links them into one program and reports any
 * failure as 0 instead of throwing. createProgram calls loadShader twice, then attaches, links and
 * checks the link status, deleting every shader or program that failed before it returns. All
 * calls need a current GL context on the calling thread.
 */
package app.filter;

import android.opengl.GLES20;

/** Builds the GL program of the preview renderer from its two shader sources. */
public class ActionRequest {

    /** The linked program, or 0 when a shader does not compile or the program does not link. */
    public static int createProgram(String vertexSource, String fragmentSource) {
        int vertex = loadShader(GLES20.GL_VERTEX_SHADER, vertexSource);
        int fragment = loadShader(GLES20.GL_FRAGMENT_SHADER, fragmentSource);
        // GL ignores a delete of 0, so both shaders can be deleted even when only one of them
        // failed.
        if (vertex == 0 || fragment == 0) {
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            return 0;
        }
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        // Attached shaders are only marked for deletion here and are freed together with the
        // program.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        int[] linked = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linked, 0);
        if (linked[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        return program;
    }

    /**
     * Returns the compiled shader handle, or 0 after deleting a shader that did not compile.
     */
    private static int loadShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        int[] compiled = new int[1];
        GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compiled, 0);
        if (compiled[0] == GLES20.GL_FALSE) {
            GLES20.glDeleteShader(shader);
            return 0;
        }
        return shader;
    }
}
