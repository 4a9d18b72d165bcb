// Stand-in for the host (Minecraft), not the mod's code: a stack of transforms (nothing is drawn here).
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
