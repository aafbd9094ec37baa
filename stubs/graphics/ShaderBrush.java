// Stand-in for Compose UI's ShaderBrush.
package graphics;

import android.graphics.Shader;

public final class ShaderBrush {
    public final Shader shader;

    public ShaderBrush(Shader shader) {
        this.shader = shader;
    }
}
