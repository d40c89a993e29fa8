/*
 * Reuses VillagerModel's parts and animation unchanged for PocongEntity, built from the root the
 * renderer supplies.
 */
package com.syleza.indohorror.client.model;

import com.syleza.indohorror.entity.PocongEntity;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.ModelPart;

public class PocongModel extends VillagerModel<PocongEntity> {
    public PocongModel(ModelPart root) {
        super(root);
    }
}
