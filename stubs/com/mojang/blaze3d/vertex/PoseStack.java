// Host stand-in (stubs/), not Minecraft or Forge: the pose a renderer transforms, over a JOML matrix.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class PoseStack {
    /** Stand-in: the current (last) pose. */
    public final Matrix4f pose = new Matrix4f();

    public void m_85841_(float x, float y, float z) { pose.scale(x, y, z); }
    public void m_252781_(Quaternionf rotation) { pose.rotate(rotation); }
}
