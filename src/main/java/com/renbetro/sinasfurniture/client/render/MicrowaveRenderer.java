/*
 * Renderer registered for microwave block entities; the class and its single override m_6922_ are
 * both marked deprecated, and that override has an empty body, so it adds nothing when called.
 */
package com.renbetro.sinasfurniture.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.renbetro.sinasfurniture.blockentities.MicrowaveBlockEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;

import org.jetbrains.annotations.NotNull;

@Deprecated
public class MicrowaveRenderer implements BlockEntityRenderer<MicrowaveBlockEntity> {
    public MicrowaveRenderer() {}
    @Override @Deprecated
    public void m_6922_(@NotNull MicrowaveBlockEntity entity, float partialTick, @NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, int packedOverlay) {
    }
}
