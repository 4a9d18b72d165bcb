/*
 * Lists every furniture block with its registry id, the constructor that builds it and the
 * settings for its block properties. ModBlockRegistry registers create for each entry under getId,
 * and ModItems pairs each block with an item of the same id. create starts a fresh properties
 * object on each call and applies strength and resistance. It then applies the optional jump,
 * sound and occlusion settings and hands the result to the entry's constructor.
 */
package com.renbetro.sinasfurniture.register;

import com.renbetro.sinasfurniture.blocks.ArmChair;
import com.renbetro.sinasfurniture.blocks.ArmLoveSeat;
import com.renbetro.sinasfurniture.blocks.CJDoll;
import com.renbetro.sinasfurniture.blocks.CabinetBlock;
import com.renbetro.sinasfurniture.blocks.Carpet1;
import com.renbetro.sinasfurniture.blocks.CoffeeTable;
import com.renbetro.sinasfurniture.blocks.DishSink;
import com.renbetro.sinasfurniture.blocks.EvaporativeCooler;
import com.renbetro.sinasfurniture.blocks.FridgeBlock;
import com.renbetro.sinasfurniture.blocks.LeatherChair;
import com.renbetro.sinasfurniture.blocks.LeatherSofa;
import com.renbetro.sinasfurniture.blocks.MicrowaveBlock;
import com.renbetro.sinasfurniture.blocks.ModernChair;
import com.renbetro.sinasfurniture.blocks.ModernSofa;
import com.renbetro.sinasfurniture.blocks.SinaDoll;
import com.renbetro.sinasfurniture.blocks.SquatToilet;
import com.renbetro.sinasfurniture.blocks.WoodChair;
import com.renbetro.sinasfurniture.blocks.WoodTable;

import java.util.function.Function;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public enum ModBlocks {

    /**
     * Ids must be distinct because each becomes a registry name. Two entries may share a
     * constructor, as WOOD_CHAIR_1 and WOOD_CHAIR_2 share WoodChair and CARPET1 and CARPET2 share
     * Carpet1, and still be separate blocks.
     */
    MODERN_CHAIR_GRAY("modern_chair_gray", ModernChair::new, 2.0F, 2.0F, true, SoundType.f_56736_),
    SQUAT_TOILET("squat_toilet", SquatToilet::new, 3.0F, 3.0F, false, SoundType.f_56742_),
    WOOD_TABLE("wood_table", WoodTable::new, 2.0F, 2.0F, false, SoundType.f_56736_),
    LEATHER_CHAIR("leather_chair", LeatherChair::new, 2.0F, 2.0F, true, SoundType.f_56745_),
    MICROWAVE("microwave", MicrowaveBlock::new, 2.0F, 2.0F, false, SoundType.f_56742_),
    LEATHER_SOFA("leather_sofa", LeatherSofa::new, 2.0F, 2.0F, true, SoundType.f_56745_),
    SINA_DOLL("sina_doll", SinaDoll::new, 0.5F, 0.5F, false, SoundType.f_56745_),
    EVAPORATIVE_COOLER("evaporative_cooler", EvaporativeCooler::new, 2.0F, 2.0F, false, SoundType.f_56742_),
    CJ_DOLL("cj_doll", CJDoll::new, 0.5F, 0.5F, false, SoundType.f_56745_),
    FRIDGE("fridge", FridgeBlock::new, 2.5F, 2.5F, false, SoundType.f_56742_),
    CARPET1("carpet_1", Carpet1::new, 0.5F, 0.5F, false, SoundType.f_56745_),
    WOOD_CABINET("wood_cabinet", CabinetBlock::new, 2.0F, 2.0F, false, SoundType.f_56736_),
    WOOD_CHAIR_1("wood_chair_1", WoodChair::new, 2.0F, 2.0F, false, SoundType.f_56736_),
    MODERN_SOFA_GRAY("modern_sofa_gray", ModernSofa::new, 2.0F, 2.0F, true, SoundType.f_56736_),
    ARM_CHAIR_BROWN("arm_chair_brown", ArmChair::new, 2.0F, 2.0F, true, SoundType.f_56745_),
    ARM_LOVESEAT_BROWN("arm_loveseat_brown", ArmLoveSeat::new, 2.0F, 2.0F, true, SoundType.f_56745_),
    WOOD_CHAIR_2("wood_chair_2", WoodChair::new, 2.0F, 2.0F, false, SoundType.f_56736_),
    DISH_SINK("dish_sink", DishSink::new, 2.0F, 2.0F, false, SoundType.f_56736_),
    CARPET2("carpet_2", Carpet1::new, 0.5F, 0.5F, false, SoundType.f_56745_),
    COFFEE_TABLE_BROWN("coffee_table_brown", CoffeeTable::new, 2.0F, 2.0F, false, SoundType.f_56736_),;


    private final String id;
    private final Function<BlockBehaviour.Properties, Block> factory;
    /**
     * Passed to m_60913_ in create as its two arguments, in this order.
     */
    private final float strength, resistance;
    /**
     * Six entries set this; for them create also calls m_60967_ with 1.5f.
     */
    private final boolean jump;
    private final SoundType sound;
    /**
     * No entry uses the seven-argument constructor, so every block gets the default false, and
     * create calls m_60955_ on each of them.
     */
    private final boolean occlusion;

    ModBlocks(String id, Function<BlockBehaviour.Properties, Block> factory, float strength, float resistance, boolean jump, SoundType sound) {
        this(id, factory, strength, resistance, jump, sound, false);
    }

    ModBlocks(String id, Function<BlockBehaviour.Properties, Block> factory, float strength, float resistance, boolean jump, SoundType sound, boolean occlusion) {
        this.id = id;
        this.factory = factory;
        this.strength = strength;
        this.resistance = resistance;
        this.jump = jump;
        this.sound = sound;
        this.occlusion = occlusion;
    }

    public String getId() {
        return this.id;
    }

    public Block create() {
        // A new properties object is built on every call, so each supplier run gets its own
        // settings. For MODERN_CHAIR_GRAY it gets 2.0F and 2.0F here, then the 1.5f call because
        // jump is true, then its sound, then m_60955_.
        BlockBehaviour.Properties properties = BlockBehaviour.Properties.m_284310_().m_60913_(this.strength, this.resistance);
        if (this.jump) {
            properties.m_60967_(1.5f);
        }
        if (this.sound != null) {
            properties.m_60918_(sound);
        }
        if (!this.occlusion) {
            properties.m_60955_();
        }
        // The block constructor receives only the configured properties, not the enum entry
        // itself.
        return this.factory.apply(properties);
    }
}
