// Stand-in for the host (Minecraft), not the mod's code: who a shape is asked for.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    // empty
    static CollisionContext m_82749_() {
        return EmptyContext.INSTANCE;
    }

    enum EmptyContext implements CollisionContext {
        INSTANCE
    }
}
