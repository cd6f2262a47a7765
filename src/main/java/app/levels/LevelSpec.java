/*
 * Defines a fixed table of 30 game levels, each with a board width and height, a minimum width and
 * height, and a BlockGroup of blocks. Every LevelSpec computes its total once in the constructor
 * from the group's blocks and the group's extra value. The static initializer builds the whole
 * LEVELS table once, when the class loads. Level 24 uses a group assembled field by field with two
 * block kinds, while every other level gets a single-block group from the two-argument BlockGroup
 * constructor. toString reports only the level number.
 */
package app.levels;

import app.blocks.Block;
import app.groups.BlockGroup;

public final class LevelSpec {
   public final int level;
   public final int width;
   public final int height;
   public final int minWidth;
   public final int minHeight;
   public final BlockGroup config;
   /**
    * Fixed at construction and never recomputed, so later changes to config or its blocks do not
    * update it.
    */
   public final int total;
   public static final LevelSpec[] LEVELS;

   public LevelSpec(int level, int width, int height, int minWidth, int minHeight, BlockGroup config) {
      this.level = level;
      this.width = width;
      this.height = height;
      this.minWidth = minWidth;
      this.minHeight = minHeight;
      this.config = config;
      // The group's blocks are expected to be a Block array; a null config or a different array
      // type fails here with an exception.
      Block[] fixed = (Block[])config.blocks;

      // Sum of count * (size + the group's extra) over all blocks
      int baseTotal;
      int i;
      // For example, blocks with counts 2 and 1, sizes 10 and 20, and extra 5 give 2*(10+5) +
      // 1*(20+5) = 55.
      for(baseTotal = 0, i = 0; i < fixed.length; ++i) {
         Block spec = fixed[i];
         baseTotal += spec.count * (spec.size + config.extra);
      }

      this.total = baseTotal;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.level);
   }

   static {
      // Built by setting fields because it holds two block kinds, unlike the one-block groups used
      // inline below.
      Block[] pairBlocks = new Block[]{new Block(8,156,7), new Block(2,155,7)};
      BlockGroup pairGroup = new BlockGroup();
      pairGroup.extra = 62;
      pairGroup.blocks = pairBlocks;
      // Levels 1 to 24 have square boards, while 25 to 30 have a height different from the width.
      LevelSpec[] specs = new LevelSpec[]{
              new LevelSpec(1,  10,10,8,8,  new BlockGroup(5,  new Block(1,3,7))),
              new LevelSpec(2,  12,12,10,10, new BlockGroup(7,  new Block(1,5,7))),
              new LevelSpec(3,  14,14,12,12, new BlockGroup(10, new Block(1,8,7))),
              new LevelSpec(4,  16,16,14,14, new BlockGroup(12, new Block(1,12,7))),
              new LevelSpec(5,  18,18,16,16, new BlockGroup(14, new Block(1,18,7))),
              new LevelSpec(6,  20,20,18,18, new BlockGroup(18, new Block(1,22,7))),
              new LevelSpec(7,  22,22,20,20, new BlockGroup(20, new Block(1,30,7))),
              new LevelSpec(8,  24,24,22,22, new BlockGroup(24, new Block(1,36,7))),
              new LevelSpec(9,  26,26,24,24, new BlockGroup(28, new Block(1,44,7))),
              new LevelSpec(10, 32,32,14,14, new BlockGroup(36, new Block(1,62,7))),
              new LevelSpec(11, 36,36,16,16, new BlockGroup(42, new Block(1,86,7))),
              new LevelSpec(12, 40,40,18,18, new BlockGroup(48, new Block(1,114,7))),
              new LevelSpec(13, 44,44,20,20, new BlockGroup(56, new Block(1,144,7))),
              new LevelSpec(14, 48,48,22,22, new BlockGroup(68, new Block(1,174,7))),
              new LevelSpec(15, 52,52,24,24, new BlockGroup(42, new Block(2,102,7))),
              new LevelSpec(16, 64,64,14,14, new BlockGroup(56, new Block(2,140,7))),
              new LevelSpec(17, 72,72,16,16, new BlockGroup(36, new Block(4,92,7))),
              new LevelSpec(18, 80,80,18,18, new BlockGroup(48, new Block(4,114,7))),
              new LevelSpec(19, 88,88,20,20, new BlockGroup(56, new Block(4,144,7))),
              new LevelSpec(20, 96,96,22,22, new BlockGroup(68, new Block(4,174,7))),
              new LevelSpec(21,104,104,24,24,new BlockGroup(56, new Block(6,136,7))),
              new LevelSpec(22,120,120,18,18,new BlockGroup(68, new Block(6,175,7))),
              new LevelSpec(23,132,132,20,20,new BlockGroup(62, new Block(8,163,7))),
              new LevelSpec(24,144,144,22,22,pairGroup),
              new LevelSpec(25,8,18,6,16,    new BlockGroup(7,  new Block(1,5,7))),
              new LevelSpec(26,8,32,6,14,    new BlockGroup(11, new Block(1,10,7))),
              new LevelSpec(27,12,26,10,24,  new BlockGroup(14, new Block(1,16,7))),
              new LevelSpec(28,12,36,10,16,  new BlockGroup(18, new Block(1,22,7))),
              new LevelSpec(29,16,36,14,16,  new BlockGroup(24, new Block(1,32,7))),
              new LevelSpec(30,16,48,14,22,  new BlockGroup(28, new Block(1,49,7)))
      };
      // Assigned only here, so every level lookup shares this one array built at class load.
      LEVELS = specs;
   }
}
