/*
 * Registers Ice and Fire based materials with the Expanded Combat registration handler and records
 * each registered Material in the shared static list IAFMaterials. registerMaterials first loads
 * the plugin's TOML config into ECIceAndFirePlugin.CONFIG, because every later material reads its
 * settings from that object. Each material is then built through a MaterialBuilder chain: silver,
 * copper, myrmex chitin, dragon steel and dragon bone get weapons, while dragon scale, death worm
 * chitin, tide guardian scale and troll leather get only a shield and a gauntlet. Several weapon
 * materials wrap their item factories in anonymous subclasses that add on-hit effects before the
 * superclass logic and add tooltip lines after the superclass lines. Dragon steel, myrmex and
 * dragon bone weapons take their recipes from generateWitherBoneShapedRecipes, and
 * getScaleItemResourceLocation gives each dragon scale material its repair item.
 */
package com.welnerix.eciafplugin.plugins;

import com.github.alexthe666.iceandfire.IafConfig;
import com.github.alexthe666.iceandfire.entity.EntityDeathWorm;
import com.github.alexthe666.iceandfire.entity.props.EntityDataProvider;
import com.github.alexthe666.iceandfire.enums.EnumDragonArmor;
import com.github.alexthe666.iceandfire.enums.EnumSeaSerpent;
import com.github.alexthe666.iceandfire.enums.EnumTroll;
import com.github.alexthe666.iceandfire.event.ServerEvents;
import com.github.alexthe666.iceandfire.item.IafItemRegistry;
import com.tterrag.registrate.Registrate;
import com.tterrag.registrate.builders.ItemBuilder;
import com.tterrag.registrate.util.nullness.NonNullConsumer;
import com.welnerix.eciafplugin.ECIceAndFirePlugin;
import com.welnerix.eciafplugin.config.Config;
import com.welnerix.eciafplugin.item.Items;
import com.welnerix.expanded_combat.api.NonNullTriConsumer;
import com.welnerix.expanded_combat.api.material.Material;
import com.welnerix.expanded_combat.api.material.MaterialBuilder;
import com.welnerix.expanded_combat.api.material.WeaponMaterial;
import com.welnerix.expanded_combat.api.registry.ECPlugin;
import com.welnerix.expanded_combat.api.registry.IExpandedCombatPlugin;
import com.welnerix.expanded_combat.api.registry.RegistrationHandler;
import com.welnerix.expanded_combat.api.registry.itemGeneration.MultiWeaponBuilder;
import com.welnerix.expanded_combat.api.registry.itemGeneration.WeaponItemBuilder;
import com.welnerix.expanded_combat.config.MaterialConfig;
import com.welnerix.expanded_combat.init.ECItems;
import com.welnerix.expanded_combat.item.ECHammerWeaponItem;
import com.welnerix.expanded_combat.item.ECKatanaItem;
import com.welnerix.expanded_combat.item.ECWeaponItem;
import com.welnerix.expanded_combat.item.recipes.builders.RecipeIngredientMapBuilder;
import com.welnerix.expanded_combat.item.recipes.conditions.ECConfigBooleanCondition;
import com.welnerix.expanded_combat.plugins.VanillaECPlugin;
import com.welnerix.expanded_combat.util.IngredientUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.Toml4jConfigSerializer;

import net.minecraft.ChatFormatting;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.conditions.ICondition;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Marked with ECPlugin naming iceandfire as its required value; the body uses Ice and Fire classes
 * (IafConfig, EntityDeathWorm, IafItemRegistry and the armor enums) directly.
 */
@ECPlugin(required = "iceandfire")
public class IAFPlugin implements IExpandedCombatPlugin {
    /**
     * Public, mutable and static: registerMaterials appends to it and never clears it, so it holds
     * the materials in registration order, and a second call would append the whole set again.
     */
    public static List<Material> IAFMaterials = new ArrayList<>();

    /**
     * Builds a fresh ResourceLocation on each call, with namespace ec_iaf_plugin and path
     * iceandfire.
     */
    public ResourceLocation getPluginUid() {
        return new ResourceLocation("ec_iaf_plugin", "iceandfire");
    }

    /**
     * Every material is registered in one pass, in a fixed order: silver, copper, the two myrmex
     * chitins, the three dragon steels, one dragon scale per EnumDragonArmor constant, three death
     * worm chitins, one tide guardian scale per EnumSeaSerpent constant, one troll leather per
     * EnumTroll constant, then dragon bone.
     */
    public void registerMaterials(RegistrationHandler registrationHandler) {
        // Registration and loading must come before any material is built, since each
        // MaterialBuilder below reads a field of ECIceAndFirePlugin.CONFIG, and those reads would
        // fail while CONFIG is still unset.
        AutoConfig.register(Config.class, Toml4jConfigSerializer::new);
        ECIceAndFirePlugin.CONFIG = AutoConfig.getConfigHolder(Config.class).getConfig();

        // Silver gives all five weapon factory slots (dye, potion, other, katana, great hammer) an
        // identical anonymous override, so any silver weapon deals the bonus hit and shows the
        // same tooltip line; it also gets the default shield, a gauntlet, a quiver, a bow and a
        // crossbow.
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "Silver", ECIceAndFirePlugin.CONFIG.silver)
                .multiWeaponBuilder(null)
                .putDyeWeapons((m, w, p) -> new ECWeaponItem.Dyeable(m, w, p){
                    @Override
                    public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                        // The bonus hit fires only when the target's m_6336_ value equals
                        // MobType.f_21641_; its amount is the item's m_43299_ value plus 3, for
                        // example 7 when m_43299_ returns 4. It is applied as a separate m_6469_
                        // call before the superclass logic runs.
                        if (target.m_6336_() == MobType.f_21641_) {
                            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), ((ECWeaponItem)weapon.m_41720_()).m_43299_() + 3F);
                        }
                        return super.m_7579_(weapon, target, attacker);
                    }

                    // Lets the superclass fill the list first, then appends the silvertools.hurt
                    // translation key in green, so the bonus line always comes after the inherited
                    // lines.
                    @Override
                    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        pTooltipComponents.add(Component.m_237115_("silvertools.hurt").m_130940_(ChatFormatting.GREEN));
                    }
                })
                .putPotionWeapons((m, w, p) -> new ECWeaponItem.HasPotion(m, w, p){
                    @Override
                    public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                        if (target.m_6336_() == MobType.f_21641_) {
                            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), ((ECWeaponItem)weapon.m_41720_()).m_43299_() + 3F);
                        }
                        return super.m_7579_(weapon, target, attacker);
                    }

                    @Override
                    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        pTooltipComponents.add(Component.m_237115_("silvertools.hurt").m_130940_(ChatFormatting.GREEN));
                    }
                })
                .putNonPotionOrDyeWeapons((m, w, p) -> new ECWeaponItem(m, w, p){
                    @Override
                    public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                        if (target.m_6336_() == MobType.f_21641_) {
                            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), ((ECWeaponItem)weapon.m_41720_()).m_43299_() + 3F);
                        }
                        return super.m_7579_(weapon, target, attacker);
                    }

                    @Override
                    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        pTooltipComponents.add(Component.m_237115_("silvertools.hurt").m_130940_(ChatFormatting.GREEN));
                    }
                })
                .putWeapon(VanillaECPlugin.KATANA, (m, w, p) -> new ECKatanaItem(m, p) {
                    // ECKatanaItem and ECHammerWeaponItem constructors take only the material and
                    // properties, so the weapon type argument w supplied by the builder is not
                    // passed on.
                    @Override
                    public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                        if (target.m_6336_() == MobType.f_21641_) {
                            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), ((ECWeaponItem)weapon.m_41720_()).m_43299_() + 3F);
                        }
                        return super.m_7579_(weapon, target, attacker);
                    }

                    @Override
                    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        pTooltipComponents.add(Component.m_237115_("silvertools.hurt").m_130940_(ChatFormatting.GREEN));
                    }
                })
                .putWeapon(VanillaECPlugin.GREAT_HAMMER, (m, w, p) -> new ECHammerWeaponItem(m, p) {
                    @Override
                    public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                        if (target.m_6336_() == MobType.f_21641_) {
                            target.m_6469_(attacker.m_9236_().m_269111_().m_269425_(), ((ECWeaponItem)weapon.m_41720_()).m_43299_() + 3F);
                        }
                        return super.m_7579_(weapon, target, attacker);
                    }

                    @Override
                    public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                        super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                        pTooltipComponents.add(Component.m_237115_("silvertools.hurt").m_130940_(ChatFormatting.GREEN));
                    }
                }).build()
                .shield()
                .gauntlet()
                .quiver()
                .bow(null, false).crossBow(null, false)));

        // Copper uses the plain Expanded Combat item classes with no on-hit extras or tooltip
        // lines, and gets the same default shield, gauntlet, quiver, bow and crossbow as silver.
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "Copper", ECIceAndFirePlugin.CONFIG.copper)
                .multiWeaponBuilder(null)
                .putDyeWeapons((m, w, p) -> new ECWeaponItem.Dyeable(m, w, p))
                .putPotionWeapons((m, w, p) -> new ECWeaponItem.HasPotion(m, w, p))
                .putNonPotionOrDyeWeapons((m, w, p) -> new ECWeaponItem(m, w, p))
                .putWeapon(VanillaECPlugin.KATANA, (m, w, p) -> new ECKatanaItem(m, p))
                .putWeapon(VanillaECPlugin.GREAT_HAMMER, (m, w, p) -> new ECHammerWeaponItem(m, p))
                .build().shield().gauntlet().quiver().bow(null, false).crossBow(null, false)));

        // One iteration per myrmex config; all values computed in the loop body are captured by
        // that iteration's lambdas, so desert and jungle weapons each keep their own name and
        // helpers.
        for(MaterialConfig config : Arrays.asList(ECIceAndFirePlugin.CONFIG.desertMyrmexChitin, ECIceAndFirePlugin.CONFIG.jungleMyrmexChitin)){
            // The name is chosen by reference equality with the desert config field, so any other
            // config object becomes Jungle, giving material names such as Desert Myrmex Chitin.
            String type = config == ECIceAndFirePlugin.CONFIG.desertMyrmexChitin ? "Desert" : "Jungle" ;
            // Shared on-hit helper called by every myrmex weapon override before the superclass
            // logic; the two checks are independent, so a target can take none, one or both bonus
            // hits.
            NonNullTriConsumer<ItemStack, LivingEntity, LivingEntity> dealSpecialDmg = (weapon, target, attacker) -> {
                // A target whose m_6336_ value is anything other than MobType.f_21642_ takes a
                // bonus m_6469_ hit of the item's m_43299_ value plus 5, for example 9 when
                // m_43299_ returns 4.
                if (target.m_6336_() != MobType.f_21642_) {
                    target.m_6469_(attacker.m_9236_().m_269111_().m_269264_(), ((ECWeaponItem) weapon.m_41720_()).m_43299_() + 5F);
                }
                // An EntityDeathWorm takes the same bonus amount again, so a death worm that also
                // passed the first check is hit twice, each hit worth m_43299_ plus 5.
                if(target instanceof EntityDeathWorm){
                    target.m_6469_(attacker.m_9236_().m_269111_().m_269264_(), ((ECWeaponItem) weapon.m_41720_()).m_43299_() + 5F);
                }
            };
            // Built once per iteration and shared by every myrmex weapon's tooltip override; it
            // appends the myrmextools.hurt key in green.
            NonNullConsumer<List<Component>> addTooltip = c -> c.add(Component.m_237115_("myrmextools.hurt").m_130940_(ChatFormatting.GREEN));

            // The builder is kept in a local variable because the weapon chain below is split
            // across several statements, and the builder must be passed to registerMaterial only
            // after the last of them has run.
            MaterialBuilder builder = new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, type + " Myrmex Chitin", config);
            // Myrmex weapons use a model with the myrmex_handle texture part and wither-bone
            // recipes; dyeable and potion weapons get the myrmex overrides here, and the remaining
            // types are added one by one below instead of through putNonPotionOrDyeWeapons.
            MultiWeaponBuilder weapons = builder.multiWeaponBuilder(null)
                    .model((ctx, prov, m, w) -> WeaponItemBuilder.generateModel(ctx, prov, m, w, false, "myrmex_handle", ""))
                    .recipes(IAFPlugin::generateWitherBoneShapedRecipes)
                    .putDyeWeapons((m, w, p) -> new ECWeaponItem.Dyeable(m, w, p) {
                        // Runs the myrmex bonus damage first, then returns whatever the superclass
                        // returns for the same hit.
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    })
                    .putPotionWeapons((m, w, p) -> new ECWeaponItem.HasPotion(m, w, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    });

            // From nine listed weapon types, only those that are neither dyeable, block weapons
            // nor potion-dippable get a plain ECWeaponItem subclass with the myrmex effects;
            // listed types that fail the filter are left to the dye and potion factories above.
            Stream.of(VanillaECPlugin.BATTLE_STAFF, VanillaECPlugin.BROAD_SWORD, VanillaECPlugin.CLAYMORE, VanillaECPlugin.CUTLASS, VanillaECPlugin.DAGGER, VanillaECPlugin.DANCERS_SWORD, VanillaECPlugin.GLAIVE, VanillaECPlugin.SICKLE, VanillaECPlugin.SPEAR).filter(weaponMaterial -> !weaponMaterial.dyeable() && !weaponMaterial.isBlockWeapon() && !weaponMaterial.potionDippable())
                    .forEach(weaponMaterial -> weapons.putWeapon(weaponMaterial, (m, w, p) -> new ECWeaponItem(m, w, p) {
                                @Override
                                public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                                    dealSpecialDmg.apply(weapon, target, attacker);
                                    return super.m_7579_(weapon, target, attacker);
                                }

                                @Override
                                public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                                    addTooltip.accept(pTooltipComponents);
                                }
                            })
                    );

            // The katana is added outside the filtered stream because it needs ECKatanaItem rather
            // than ECWeaponItem. The chain then closes the weapon builder and adds a NOT_TRIM
            // shield, a gauntlet, a quiver, a bow and a crossbow to the same material builder.
            weapons.putWeapon(VanillaECPlugin.KATANA, (m, w, p) -> new ECKatanaItem(m, p) {
                                @Override
                                public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                                    dealSpecialDmg.apply(weapon, target, attacker);
                                    return super.m_7579_(weapon, target, attacker);
                                }

                                @Override
                                public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                                    super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                                    addTooltip.accept(pTooltipComponents);
                                }
                            }
                    )
                    .build().shield(Material.ShieldUse.NOT_TRIM, null).gauntlet()
                    .quiver().bow(null, false).crossBow(null, false);

            // Registration happens only after every weapon and equipment call above has been
            // applied to builder.
            IAFMaterials.add(registrationHandler.registerMaterial(builder));
        }

        // One iteration per dragon steel config; the type string computed here drives both the
        // on-hit effects and the tooltip of that material's weapons.
        for(MaterialConfig config : Arrays.asList(ECIceAndFirePlugin.CONFIG.iceDragonSteel, ECIceAndFirePlugin.CONFIG.fireDragonSteel, ECIceAndFirePlugin.CONFIG.lightningDragonSteel)){
            // Chosen by reference equality: the ice config gives Ice, the fire config gives Fire,
            // and anything else gives Lightning, so material names come out as Ice Dragon Steel,
            // Fire Dragon Steel and Lightning Dragon Steel.
            String type = config == ECIceAndFirePlugin.CONFIG.iceDragonSteel ? "Ice" : config == ECIceAndFirePlugin.CONFIG.fireDragonSteel ? "Fire" : "Lightning" ;
            // The IafConfig ability flags are read on every hit rather than once at registration,
            // so flag values are checked at the moment of each hit. Exactly one branch can match a
            // given type.
            NonNullTriConsumer<ItemStack, LivingEntity, LivingEntity> dealSpecialDmg = (weapon, target, attacker) -> {
                // Fire: calls m_20254_ on the target with 15, then m_147240_ with strength 1.0 and
                // the attacker-minus-target differences of m_20185_ and m_20189_ as the direction.
                if (type.equals("Fire") && IafConfig.dragonWeaponFireAbility) {
                    target.m_20254_(15);
                    target.m_147240_(1.0, attacker.m_20185_() - target.m_20185_(), attacker.m_20189_() - target.m_20189_());
                }
                // Ice: marks the target frozen for 300 through its Ice and Fire entity data
                // capability, if present; applies MobEffects.f_19597_ with duration 300 and
                // amplifier 2; then applies the same knockback call as the fire branch.
                if (type.equals("Ice") && IafConfig.dragonWeaponIceAbility) {
                    EntityDataProvider.getCapability(target).ifPresent(data -> data.frozenData.setFrozen(target, 300));
                    target.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 300, 2));
                    target.m_147240_(1.0, attacker.m_20185_() - target.m_20185_(), attacker.m_20189_() - target.m_20189_());
                }
                if (type.equals("Lightning") && IafConfig.dragonWeaponLightningAbility) {
                    // A Player attacker whose f_20921_ value is above 0.2 gets no bolt; every
                    // other attacker passes this check, although the knockback below still applies
                    // either way.
                    boolean boltAllowed = true;
                    if (attacker instanceof Player && attacker.f_20921_ > 0.2) {
                        boltAllowed = false;
                    }
                    // The bolt is created only when the attacker's level has f_46443_ false; it is
                    // spawned into the target's level, which is checked again before m_7967_.
                    if (!attacker.m_9236_().f_46443_ && boltAllowed) {
                        LightningBolt lightningBolt = EntityType.f_20465_.m_20615_(target.m_9236_());
                        // Adds two tags to the bolt's m_19880_ set: the
                        // ServerEvents.BOLT_DONT_DESTROY_LOOT constant and the attacker's m_20149_
                        // value.
                        lightningBolt.m_19880_().add(ServerEvents.BOLT_DONT_DESTROY_LOOT);
                        lightningBolt.m_19880_().add(attacker.m_20149_());
                        // Places the bolt at the target's m_20182_ position before it is added to
                        // the level.
                        lightningBolt.m_20219_(target.m_20182_());
                        if (!target.m_9236_().f_46443_) {
                            target.m_9236_().m_7967_(lightningBolt);
                        }
                    }
                    // Knockback runs even when no bolt was created, with the same arguments as in
                    // the fire and ice branches.
                    target.m_147240_(1.0, attacker.m_20185_() - target.m_20185_(), attacker.m_20189_() - target.m_20189_());
                }
            };

            // Uses the same type and IafConfig flag tests as dealSpecialDmg, so the tooltip line
            // appears only while the matching effect is enabled, and each element has its own key
            // and color.
            NonNullConsumer<List<Component>> addTooltip = c -> {
                if (type.equals("Fire") && IafConfig.dragonWeaponFireAbility) {
                    c.add(Component.m_237115_("dragon_sword_fire.hurt2").m_130940_(ChatFormatting.DARK_RED));
                }
                if (type.equals("Ice") && IafConfig.dragonWeaponIceAbility) {
                    c.add(Component.m_237115_("dragon_sword_ice.hurt2").m_130940_(ChatFormatting.AQUA));
                }
                if (type.equals("Lightning") && IafConfig.dragonWeaponLightningAbility) {
                    c.add(Component.m_237115_("dragon_sword_lightning.hurt2").m_130940_(ChatFormatting.DARK_PURPLE));
                }
            };

            // The colors callback is a no-op lambda, so no per-weapon coloring is applied for
            // dragon steel. All five factory slots wrap their items with the dragon steel effects,
            // and the material also gets a default shield, a gauntlet, a quiver, a bow and a
            // crossbow.
            IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, type + " Dragon Steel", config)
                    .multiWeaponBuilder(null)
                    .colors((itemBuilder, weapon, material) -> {})
                    .model((ctx, prov, m, w) -> {
                        // Three model cases: broad sword and claymore generate nothing; cutlass,
                        // dagger, sickle, mace, flail and great hammer use the shorter
                        // generateModel overload; every other type calls generateModel with true
                        // and two empty strings.
                        if (w == VanillaECPlugin.BROAD_SWORD || w == VanillaECPlugin.CLAYMORE) {
                            // broad swords and claymores get no generated model here
                        } else if (w == VanillaECPlugin.CUTLASS || w == VanillaECPlugin.DAGGER || w == VanillaECPlugin.SICKLE || w == VanillaECPlugin.MACE || w == VanillaECPlugin.FLAIL || w == VanillaECPlugin.GREAT_HAMMER) {
                            WeaponItemBuilder.generateModel(ctx, prov, m, w);
                        } else {
                            WeaponItemBuilder.generateModel(ctx, prov, m, w, true, "", "");
                        }
                    })
                    .recipes(IAFPlugin::generateWitherBoneShapedRecipes)
                    .putDyeWeapons((m, w, p) -> new ECWeaponItem.Dyeable(m, w, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    })
                    .putPotionWeapons((m, w, p) -> new ECWeaponItem.HasPotion(m, w, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    })
                    .putNonPotionOrDyeWeapons((m, w, p) -> new ECWeaponItem(m, w, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    })
                    .putWeapon(VanillaECPlugin.KATANA, (m, w, p) -> new ECKatanaItem(m, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    })
                    .putWeapon(VanillaECPlugin.GREAT_HAMMER, (m, w, p) -> new ECHammerWeaponItem(m, p) {
                        @Override
                        public boolean m_7579_(@NotNull ItemStack weapon, @NotNull LivingEntity target, @NotNull LivingEntity attacker) {
                            dealSpecialDmg.apply(weapon, target, attacker);
                            return super.m_7579_(weapon, target, attacker);
                        }

                        @Override
                        public void m_7373_(@NotNull ItemStack pStack, @Nullable Level pLevel, @NotNull List<Component> pTooltipComponents, @NotNull TooltipFlag pIsAdvanced) {
                            super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
                            addTooltip.accept(pTooltipComponents);
                        }
                    }).build().shield()
                    .gauntlet()
                    .quiver()
                    .bow(null, false).crossBow(null, false)));
        }

        // One dragon scale material per EnumDragonArmor constant; they all share the dragonScale
        // config values and differ only in name and repair item.
        for (EnumDragonArmor dragonArmor : EnumDragonArmor.values()) {
            // Strips every "armor_" occurrence and upper-cases the first character; for
            // armor_bronze this gives B.
            String firstLetter = String.valueOf(dragonArmor.name().replace("armor_", "").charAt(0)).toUpperCase(Locale.ROOT);
            // Appends the rest of the stripped name in lower case, so armor_bronze gives Bronze
            // and the material name becomes Bronze Dragon Scale.
            String type = firstLetter + dragonArmor.name().replace("armor_", "").substring(1).toLowerCase(Locale.ROOT);

            // Builds a new MaterialConfig per constant instead of reading a stored one: the repair
            // item comes from getScaleItemResourceLocation, and all other values are copied from
            // CONFIG.dragonScale.
            MaterialConfig config = new MaterialConfig.Builder()
                    .repairItem(getScaleItemResourceLocation(dragonArmor))
                    .toolDurability(ECIceAndFirePlugin.CONFIG.dragonScale.durability.toolDurability)
                    .offenseEnchantability(ECIceAndFirePlugin.CONFIG.dragonScale.enchanting.offenseEnchantability)
                    .defenseEnchantability(ECIceAndFirePlugin.CONFIG.dragonScale.enchanting.defenseEnchantability)
                    .gauntletAttackDamage((float) ECIceAndFirePlugin.CONFIG.dragonScale.offense.addedAttackDamage)
                    .equipSound(ECIceAndFirePlugin.CONFIG.dragonScale.equipSound)
                    .gauntletArmorAmount(ECIceAndFirePlugin.CONFIG.dragonScale.defense.gauntletArmorAmount)
                    .armorToughness(ECIceAndFirePlugin.CONFIG.dragonScale.defense.armorToughness)
                    .knockbackResistance(ECIceAndFirePlugin.CONFIG.dragonScale.defense.knockbackResistance)
                    .addedShieldDurability(ECIceAndFirePlugin.CONFIG.dragonScale.durability.addedShieldDurability)
                    .baseProtectionAmmount(ECIceAndFirePlugin.CONFIG.dragonScale.defense.baseProtectionAmmount)
                    .afterBasePercentReduction(ECIceAndFirePlugin.CONFIG.dragonScale.defense.afterBasePercentReduction).build();

            // Scale materials get only a NOT_TRIM shield and a gauntlet: no multiWeaponBuilder, so
            // no weapons, quiver or bows.
            IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, type + " Dragon Scale", config)
                    .shield(Material.ShieldUse.NOT_TRIM, null)
                    .gauntlet()));
        }


        // The three death worm chitins read their own config fields and, like the scales, get only
        // a NOT_TRIM shield and a gauntlet.
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "Red Death Worm Chitin", ECIceAndFirePlugin.CONFIG.redDeathWormChitin)
                .shield(Material.ShieldUse.NOT_TRIM, null).gauntlet()));
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "White Death Worm Chitin", ECIceAndFirePlugin.CONFIG.whiteDeathWormChitin)
                .shield(Material.ShieldUse.NOT_TRIM, null).gauntlet()));
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "Yellow Death Worm Chitin", ECIceAndFirePlugin.CONFIG.yellowDeathWormChitin)
                .shield(Material.ShieldUse.NOT_TRIM, null).gauntlet()));

        // One tide guardian scale material per EnumSeaSerpent constant, all sharing the
        // seaSerpentScale config values.
        for (EnumSeaSerpent armor : EnumSeaSerpent.values()) {
            // Capitalizes the constant name: first character upper-cased, the rest lower-cased, so
            // a constant named ABC would give Abc Tide Guardian Scale.
            String firstLetter = String.valueOf(armor.name().charAt(0)).toUpperCase(Locale.ROOT);
            String type = firstLetter + armor.name().substring(1).toLowerCase(Locale.ROOT);

            // The repair item id is iceandfire:sea_serpent_scales_ followed by the constant's
            // resourceName field, not its enum name.
            MaterialConfig config = new MaterialConfig.Builder()
                    .repairItem(new ResourceLocation("iceandfire", "sea_serpent_scales_" + armor.resourceName))
                    .toolDurability(ECIceAndFirePlugin.CONFIG.seaSerpentScale.durability.toolDurability)
                    .offenseEnchantability(ECIceAndFirePlugin.CONFIG.seaSerpentScale.enchanting.offenseEnchantability)
                    .defenseEnchantability(ECIceAndFirePlugin.CONFIG.seaSerpentScale.enchanting.defenseEnchantability)
                    .gauntletAttackDamage((float) ECIceAndFirePlugin.CONFIG.seaSerpentScale.offense.addedAttackDamage)
                    .equipSound(ECIceAndFirePlugin.CONFIG.seaSerpentScale.equipSound)
                    .gauntletArmorAmount(ECIceAndFirePlugin.CONFIG.seaSerpentScale.defense.gauntletArmorAmount)
                    .armorToughness(ECIceAndFirePlugin.CONFIG.seaSerpentScale.defense.armorToughness)
                    .knockbackResistance(ECIceAndFirePlugin.CONFIG.seaSerpentScale.defense.knockbackResistance)
                    .addedShieldDurability(ECIceAndFirePlugin.CONFIG.seaSerpentScale.durability.addedShieldDurability)
                    .baseProtectionAmmount(ECIceAndFirePlugin.CONFIG.seaSerpentScale.defense.baseProtectionAmmount)
                    .afterBasePercentReduction(ECIceAndFirePlugin.CONFIG.seaSerpentScale.defense.afterBasePercentReduction).build();

            IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, type + " Tide Guardian Scale", config)
                    .shield(Material.ShieldUse.NOT_TRIM, null)
                    .gauntlet()));
        }

        // One troll leather material per EnumTroll constant, all sharing the trollLeather config
        // values and capitalized in the same way as the sea serpent names.
        for (EnumTroll armor : EnumTroll.values()) {
            String firstLetter = String.valueOf(armor.name().charAt(0)).toUpperCase(Locale.ROOT);
            String type = firstLetter + armor.name().substring(1).toLowerCase(Locale.ROOT);

            // The repair item id is iceandfire:troll_leather_ followed by the lower-cased enum
            // name, so a constant named ABC would repair with iceandfire:troll_leather_abc.
            MaterialConfig config = new MaterialConfig.Builder()
                    .repairItem(new ResourceLocation("iceandfire", "troll_leather_" + armor.name().toLowerCase(Locale.ROOT)))
                    .toolDurability(ECIceAndFirePlugin.CONFIG.trollLeather.durability.toolDurability)
                    .offenseEnchantability(ECIceAndFirePlugin.CONFIG.trollLeather.enchanting.offenseEnchantability)
                    .defenseEnchantability(ECIceAndFirePlugin.CONFIG.trollLeather.enchanting.defenseEnchantability)
                    .gauntletAttackDamage((float) ECIceAndFirePlugin.CONFIG.trollLeather.offense.addedAttackDamage)
                    .equipSound(ECIceAndFirePlugin.CONFIG.trollLeather.equipSound)
                    .gauntletArmorAmount(ECIceAndFirePlugin.CONFIG.trollLeather.defense.gauntletArmorAmount)
                    .armorToughness(ECIceAndFirePlugin.CONFIG.trollLeather.defense.armorToughness)
                    .knockbackResistance(ECIceAndFirePlugin.CONFIG.trollLeather.defense.knockbackResistance)
                    .addedShieldDurability(ECIceAndFirePlugin.CONFIG.trollLeather.durability.addedShieldDurability)
                    .baseProtectionAmmount(ECIceAndFirePlugin.CONFIG.trollLeather.defense.baseProtectionAmmount)
                    .afterBasePercentReduction(ECIceAndFirePlugin.CONFIG.trollLeather.defense.afterBasePercentReduction).build();

            // Troll leather gets only a NOT_TRIM shield and a gauntlet.
            IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, type + " Troll Leather", config)
                    .shield(Material.ShieldUse.NOT_TRIM, null)
                    .gauntlet()));
        }

        // Dragon bone reuses the dragon steel model rules, no-op colors and wither-bone recipes
        // but plain item classes with no on-hit effects, and it gets only weapons: no shield,
        // gauntlet, quiver or bows.
        IAFMaterials.add(registrationHandler.registerMaterial(new MaterialBuilder(ECIceAndFirePlugin.REGISTRATE, "Dragon Bone", ECIceAndFirePlugin.CONFIG.dragonBone)
                .multiWeaponBuilder(null)
                .colors((itemBuilder, weapon, material) -> {})
                .model((ctx, prov, m, w) -> {
                    if (w == VanillaECPlugin.BROAD_SWORD || w == VanillaECPlugin.CLAYMORE) {
                        // broad swords and claymores get no generated model here
                    } else if (w == VanillaECPlugin.CUTLASS || w == VanillaECPlugin.DAGGER || w == VanillaECPlugin.SICKLE || w == VanillaECPlugin.MACE || w == VanillaECPlugin.FLAIL || w == VanillaECPlugin.GREAT_HAMMER) {
                        WeaponItemBuilder.generateModel(ctx, prov, m, w);
                    } else {
                        WeaponItemBuilder.generateModel(ctx, prov, m, w, true, "", "");
                    }
                })
                .recipes(IAFPlugin::generateWitherBoneShapedRecipes)
                .putDyeWeapons((m, w, p) -> new ECWeaponItem.Dyeable(m, w, p))
                .putPotionWeapons((m, w, p) -> new ECWeaponItem.HasPotion(m, w, p))
                .putNonPotionOrDyeWeapons((m, w, p) -> new ECWeaponItem(m, w, p))
                .putWeapon(VanillaECPlugin.KATANA, (m, w, p) -> new ECKatanaItem(m, p))
                .putWeapon(VanillaECPlugin.GREAT_HAMMER, (m, w, p) -> new ECHammerWeaponItem(m, p))
                .build()));
    }


    /**
     * Maps each dragon armor constant to the registry id of its scale item so it can serve as a
     * repair item; the caller in registerMaterials passes every EnumDragonArmor constant in turn.
     */
    public static ResourceLocation getScaleItemResourceLocation(EnumDragonArmor enumDragonArmor) {
        switch (enumDragonArmor) {
            case armor_bronze:
                return IafItemRegistry.DRAGONSCALES_BRONZE.getId();
            case armor_green:
                return IafItemRegistry.DRAGONSCALES_GREEN.getId();
            case armor_gray:
                return IafItemRegistry.DRAGONSCALES_GRAY.getId();
            case armor_blue:
                return IafItemRegistry.DRAGONSCALES_BLUE.getId();
            case armor_white:
                return IafItemRegistry.DRAGONSCALES_WHITE.getId();
            case armor_sapphire:
                return IafItemRegistry.DRAGONSCALES_SAPPHIRE.getId();
            case armor_silver:
                return IafItemRegistry.DRAGONSCALES_SILVER.getId();
            case armor_electric:
                return IafItemRegistry.DRAGONSCALES_ELECTRIC.getId();
            case armor_amythest:
                return IafItemRegistry.DRAGONSCALES_AMYTHEST.getId();
            case armor_copper:
                return IafItemRegistry.DRAGONSCALES_COPPER.getId();
            case armor_black:
                return IafItemRegistry.DRAGONSCALES_BLACK.getId();
            // armor_red shares its result with default, so any constant not listed above also maps
            // to the red scales.
            case armor_red:
            default:
                return IafItemRegistry.DRAGONSCALES_RED.getId();
        }
    }

    /**
     * Used as the recipes callback for myrmex, dragon steel and dragon bone weapons. It registers
     * a recipe generator on the item builder, so the body below runs only when the builder
     * produces its recipes, not when this method is called.
     */
    public static void generateWitherBoneShapedRecipes(ItemBuilder<? extends Item, Registrate> builder, WeaponMaterial weapon, Material material, Material craftedFrom){
        builder.recipe((ctx, prov) -> {
            Ingredient craftingIngredient = null;
            InventoryChangeTrigger.TriggerInstance triggerInstance = null;
            // An explicit crafting item takes priority over the repair item; if both strings are
            // empty, both locals stay null and no recipe is produced.
            boolean useCraftingItem = !material.getConfig().crafting.craftingItem.isEmpty();
            if(useCraftingItem) {
                // The crafting item string is resolved through the Forge item registry into a
                // single-item ingredient, and the unlock trigger is built from a one-element list
                // holding the same string.
                craftingIngredient = Ingredient.m_43929_(ForgeRegistries.ITEMS.getValue(new ResourceLocation(material.getConfig().crafting.craftingItem)));
                triggerInstance = WeaponItemBuilder.getTriggerInstance(Collections.singletonList(material.getConfig().crafting.craftingItem));
            } else if(!material.getConfig().crafting.repairItem.isEmpty()) {
                // The repair item string goes through IngredientUtil, and the trigger uses the
                // overload that takes the string itself.
                craftingIngredient = IngredientUtil.getIngrediantFromItemString(material.getConfig().crafting.repairItem);
                triggerInstance = WeaponItemBuilder.getTriggerInstance(material.getConfig().crafting.repairItem);
            }

            // With no ingredient there is nothing to craft from, so the recipe is skipped
            // entirely.
            if(craftingIngredient != null) {

                // The generated recipe is conditioned on the Expanded Combat config boolean named
                // weapon.
                ECConfigBooleanCondition enableWeapons = new ECConfigBooleanCondition("weapon");
                // Key i starts as the material's crafting ingredient; it may be removed or
                // overwritten below.
                Map<Character, Ingredient> ingredientMap = new RecipeIngredientMapBuilder().put('i', craftingIngredient).build();

                // A weapon type with no recipe ingredients produces no recipe at all.
                if (weapon.recipeIngredients() != null) {
                    // Dropping i when the pattern lacks it keeps only keys that the pattern uses
                    // in the map.
                    if(!weapon.recipeContains("i")){
                        ingredientMap.remove('i');
                    }

                    // The weapon's own ingredients are copied over the map, so they replace any
                    // default i entry that shares the key.
                    ingredientMap.putAll(weapon.recipeIngredients().get().build());
                    // Key p is filled only if the weapon's ingredients did not supply it and the
                    // pattern uses it.
                    if (ingredientMap.get('p') == null && weapon.recipeContains("p")) {
                        // Without a craftedFrom weapon, p becomes the forge tag
                        // tools/swords/<material path>; otherwise it is this material's own
                        // registered entry for the craftedFrom weapon.
                        Ingredient prev = weapon.craftedFrom() == null ? IngredientUtil.getTagedIngredientOrEmpty("forge", "tools/swords/" + material.getLocationName().m_135815_()) : Ingredient.m_43929_(material.getWeaponEntry(weapon.craftedFrom().name()).get());
                        ingredientMap.put('p', prev);
                    }

                    // Key b falls back to the forge tag storage_blocks/<material path> when the
                    // pattern needs it and nothing supplied it.
                    if (ingredientMap.get('b') == null && weapon.recipeContains("b")) {
                        ingredientMap.put('b', IngredientUtil.getTagedIngredientOrEmpty("forge", "storage_blocks/" + material.getLocationName().m_135815_()));
                    }

                    // The s entry is read from the map without a null check, so a pattern using s
                    // relies on the weapon's ingredients having put an s entry.
                    if (weapon.recipeContains("s")) {
                        Ingredient stick = ingredientMap.get('s');
                        // Each Expanded Combat stick is swapped for the wither-bone item of the
                        // same kind: leather for leather, gold for gold, iron for iron. Checks run
                        // in that order and the first match wins.
                        if(stick.test(new ItemStack(ECItems.LEATHER_STICK.get()))) {
                            ingredientMap.put('s', Ingredient.m_43929_(Items.LEATHER_WITHER_BONE.get()));
                        } else if(stick.test(new ItemStack(ECItems.GOLD_STICK.get()))) {
                            ingredientMap.put('s', Ingredient.m_43929_(Items.GOLD_WITHER_BONE.get()));
                        } else if(stick.test(new ItemStack(ECItems.IRON_STICK.get()))) {
                            ingredientMap.put('s', Ingredient.m_43929_(Items.IRON_WITHER_BONE.get()));
                        } else {
                            // Any other s ingredient, including a plain stick, becomes the Ice and
                            // Fire wither bone.
                            ingredientMap.put('s', Ingredient.m_43929_(IafItemRegistry.WITHERBONE.get()));
                        }
                    }

                    // Emits one shaped recipe with output count 1, guarded by the weapon config
                    // condition and unlocked by the trigger chosen above; the weapon's recipe
                    // pattern is used unchanged, and only its keys' ingredients differ.
                    WeaponItemBuilder.conditionalShapedRecipe(ctx, prov, weapon.recipe(), ingredientMap, 1, new ICondition[]{enableWeapons}, triggerInstance, "");
                }
            }
        });


    }
}
