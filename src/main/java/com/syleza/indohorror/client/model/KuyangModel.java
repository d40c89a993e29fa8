/*
 * Player-shaped model for the Kuyang that, after the normal pose setup, leaves only two parts
 * visible and hides the other ten.
 */
package com.syleza.indohorror.client.model;

import com.syleza.indohorror.entity.KuyangEntity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;

public class KuyangModel extends PlayerModel<KuyangEntity> {
    public KuyangModel(ModelPart root) {
        super(root, false);
    }

    @Override
    public void m_6973_(KuyangEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        f_102808_.f_104207_ = true;
        f_102810_.f_104207_ = true;
        f_102811_.f_104207_ = false;
        f_102812_.f_104207_ = false;
        f_102813_.f_104207_ = false;
        f_102814_.f_104207_ = false;
        f_102809_.f_104207_ = false;
        f_103378_.f_104207_ = false;
        f_103376_.f_104207_ = false;
        f_103377_.f_104207_ = false;
        f_103374_.f_104207_ = false;
        f_103375_.f_104207_ = false;
    }
}
