/*
 * Builds a 240 by 320 window holding one draggable ball image over a vertical gradient. It keeps
 * the image's drag limits and position tied to the scene's current size. The static initializer
 * fixes the scene size and creates the Main1$Script singleton, which stores per-variable flag
 * words and routes generic get, set, invalidate and update calls to Main1's static accessors.
 * javafx$run$ initializes the variables in dependency order (__FILE__, __DIR__, width, height,
 * image, scene) and returns a Stage showing the scene. A scene size change flows through
 * invalidate$width/height into $maxX$ol$0/$maxY$ol$1 and on to the image literal's maxX/maxY,
 * while onReplace$width/height clamp the image's layout position.
 */
package draganddrop;

import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.PseudoVariables;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Stop;
import javafx.stage.Stage;

/**
 * Main1 declares no instance fields; every variable is a static field, and its flags live in the
 * Main1$Script singleton held in $script$draganddrop$Main1$.
 */
@Public
public class Main1 extends FXBase implements FXObject {
    /**
     * Cached init maps, one per class instantiated here, null until the matching GETMAP$ method
     * first builds them.
     */
    static short[] MAP$javafx$stage$Stage;
    static short[] MAP$javafx$scene$paint$Stop;
    static short[] MAP$javafx$scene$paint$LinearGradient;
    static short[] MAP$javafx$scene$Scene;
    /**
     * Both start as "" in the static initializer and get real values in applyDefaults$; __DIR__ is
     * derived from __FILE__, so it must be set second.
     */
    @Static @Def @ScriptPrivate @SourceName(value="__FILE__") public static String $__FILE__;
    @Static @Def @ScriptPrivate @SourceName(value="__DIR__") public static String $__DIR__;
    /**
     * Fixed scene size, 240 by 320, assigned in the static initializer and copied into the Scene
     * when it is built.
     */
    @Static @Def @ScriptPrivate @SourceName(value="_sceneWidth") public static int $_sceneWidth;
    @Static @Def @ScriptPrivate @SourceName(value="_sceneHeight") public static int $_sceneHeight;
    /**
     * Mirror of the current scene's width and height, 0 while there is no scene; recomputed lazily
     * by get$width and get$height.
     */
    @Static @ScriptPrivate @SourceName(value="width") public static float $width;
    @Static @ScriptPrivate @SourceName(value="height") public static float $height;
    /**
     * The single draggable image, created in applyDefaults$ and placed as the scene's only
     * content.
     */
    @Static @ScriptPrivate @SourceName(value="image") public static DraggableImage $image;
    @Static @ScriptPrivate @SourceName(value="scene") public static Scene $scene;
    /**
     * Caches of width and height that the image literal's get$maxX and get$maxY read through
     * get$$maxX$ol$0 and get$$maxY$ol$1.
     */
    @Static @ScriptPrivate @SourceName(value="$maxX$ol$0") public static float $$maxX$ol$0;
    @Static @ScriptPrivate @SourceName(value="$maxY$ol$1") public static float $$maxY$ol$1;
    /**
     * Singleton created in the static initializer before any accessor runs; it is the instance
     * used for dependency registration and notification.
     */
    public static Main1$Script $script$draganddrop$Main1$;
    @Static @Public
    public static class Main1$Script extends FXBase implements FXObject {
        /**
         * Number of variables, matching the ten offsets 0 to 9 below.
         */
        private static int VCNT$=10;
        /**
         * Offsets used by get$, set$, invalidate$, varChangeBits$ and applyDefaults$ to pick a
         * variable.
         */
        public final static int VOFF$__FILE__ = 0;
        public final static int VOFF$__DIR__ = 1;
        public final static int VOFF$_sceneWidth = 2;
        public final static int VOFF$_sceneHeight = 3;
        public final static int VOFF$width = 4;
        public final static int VOFF$height = 5;
        public final static int VOFF$image = 6;
        public final static int VOFF$scene = 7;
        public final static int VOFF$$maxX$ol$0 = 8;
        public final static int VOFF$$maxY$ol$1 = 9;
        /**
         * Initial flag word of each variable; getters, invalidators and varChangeBits$ read and
         * rewrite these, and javafx$run$ forces bits 0x38 to 0x8 before applying defaults.
         */
        public static short VFLG$__FILE__ = 0x221;
        public static short VFLG$__DIR__ = 0x221;
        public static short VFLG$_sceneWidth = 0x219;
        public static short VFLG$_sceneHeight = 0x219;
        public static short VFLG$width = 0x361;
        public static short VFLG$height = 0x361;
        public static short VFLG$image = 0x21;
        public static short VFLG$scene = 0x21;
        public static short VFLG$$maxX$ol$0 = 0x30d;
        public static short VFLG$$maxY$ol$1 = 0x30d;
        /**
         * Two dependency slots, 0 and 1, used when subscribing to the scene's width and height in
         * onReplace$scene and matched again in update$.
         */
        private static int DCNT$=2;
        public final static int DEP$scene$_$width = 0;
        public final static int DEP$scene$_$height = 1;
        
        public static int VCNT$() {
            return VCNT$;
        }
        
        public int count$() {
            return VCNT$;
        }
        
        @Override
        public void applyDefaults$(final int VNUM$) {
            try
            {
                if (varTestBits$(VNUM$, 0x38, 0x8)) {
                    switch (VNUM$) {
                        default:
                        super.applyDefaults$(VNUM$);
                        break;
                        case VOFF$__FILE__:
                        {
                            // Class.forName can throw a checked exception, which the catch at the
                            // end rethrows unchanged; a null result becomes "" so later string
                            // formatting never receives null.
                            final String __FILE__ = PseudoVariables.get__FILE__(Class.forName("draganddrop.Main1"));
                            Main1.$__FILE__ = (__FILE__ != null) ? __FILE__ : "";
                        }
                        break;
                        case VOFF$__DIR__:
                        {
                            // Reads __FILE__ through its getter, so __FILE__ must already hold its
                            // value; javafx$run$ applies __FILE__ first.
                            final String __DIR__ = PseudoVariables.get__DIR__(Main1.get$__FILE__());
                            Main1.$__DIR__ = (__DIR__ != null) ? __DIR__ : "";
                        }
                        break;
                        case VOFF$width:
                        {
                            // Two passes move the low state bits: from state 1 (as in the initial
                            // 0x361), phase 65 passes the check 1 & 65 = 1 and leaves 65 >> 4 = 4,
                            // then phase 92 passes 4 & 92 = 4 and leaves 92 >> 4 = 5, which lets
                            // get$width recompute.
                            Main1.invalidate$width(65);
                            Main1.invalidate$width(92);
                            // 1088 is 1024 plus 64; the width flags include 64 from their initial
                            // value, so width is computed right away rather than on first read.
                            if ((VFLG$width & 1088) != 0) {
                                Main1.get$width();
                            }
                        }
                        break;
                        case VOFF$height:
                        {
                            // Same two-pass invalidation and eager read as for width.
                            Main1.invalidate$height(65);
                            Main1.invalidate$height(92);
                            if ((VFLG$height & 1088) != 0) {
                                Main1.get$height();
                            }
                        }
                        break;
                        case VOFF$image:
                        {
                            // The literal's maxX and maxY read these two caches, so their defaults
                            // are applied first if still pending, that is, when their flags masked
                            // with 24 equal 8.
                            if ((VFLG$$maxX$ol$0 & 24) == 0x8) {
                                Main1.$script$draganddrop$Main1$.applyDefaults$(VOFF$$maxX$ol$0);
                            }
                            if ((VFLG$$maxY$ol$1 & 24) == 0x8) {
                                Main1.$script$draganddrop$Main1$.applyDefaults$(VOFF$$maxY$ol$1);
                            }
                            // Draggable image whose maxX/maxY are bound to the scene size
                            @ScriptPrivate
                            final class DraggableImageLiteral extends DraggableImage implements FXObject {
                                /**
                                 * -1 until DCNT$() first runs, then the parent's slot count plus
                                 * two, adding one slot each for the maxX and maxY subscriptions.
                                 */
                                private static int DCNT$=-1;
                                public static int DEP$Main1$_$$maxY$ol$1;
                                public static int DEP$Main1$_$$maxX$ol$0;
                                
                                @Override
                                public float get$maxX() {
                                    if ((VFLG$maxX & 24) == 0x0) {
                                        VFLG$maxX |= 1024;
                                    }
                                    else if ((VFLG$maxX & 260) == 260) {
                                        final int savedFlags = VFLG$maxX;
                                        // Bits 24 are cleared for the duration of the read; the
                                        // early-return path below restores savedFlags, which
                                        // undoes this.
                                        VFLG$maxX = (short) (VFLG$maxX & ~24 | 0x0);
                                        float newMaxX;
                                        try {
                                            newMaxX = Main1.get$$maxX$ol$0();
                                        }
                                        catch (RuntimeException bindError) {
                                            ErrorHandler.bindException(bindError);
                                            newMaxX = 0.0f;
                                        }
                                        VFLG$maxX |= 512;
                                        // When flags masked with 5 equal 4 after the read, the
                                        // fresh value is returned without storing it or calling
                                        // onReplace$maxX.
                                        if ((VFLG$maxX & 5) == 0x4) {
                                            VFLG$maxX = (short) savedFlags;
                                            return newMaxX;
                                        }
                                        final float oldMaxX = $maxX;
                                        VFLG$maxX = (short) (VFLG$maxX & ~7 | 0x19);
                                        // Stores and runs onReplace$maxX only if the value changed
                                        // or bit 16 was clear in the flags saved before the read.
                                        if (oldMaxX != newMaxX || (savedFlags & 16) == 0x0) {
                                            $maxX = newMaxX;
                                            this.onReplace$maxX(oldMaxX, newMaxX);
                                        }
                                    }
                                    return $maxX;
                                }
                                
                                @Override
                                public float set$maxX(final float newMaxX) {
                                    restrictSet$(VFLG$maxX);
                                    VFLG$maxX |= 512;
                                    final float oldMaxX = $maxX;
                                    final int savedFlags = VFLG$maxX;
                                    VFLG$maxX |= 24;
                                    if (oldMaxX != newMaxX || (savedFlags & 16) == 0x0) {
                                        this.invalidate$maxX(97);
                                        $maxX = newMaxX;
                                        this.invalidate$maxX(94);
                                        this.onReplace$maxX(oldMaxX, newMaxX);
                                    }
                                    VFLG$maxX = (short) (VFLG$maxX & ~7 | 0x1);
                                    return $maxX;
                                }
                                
                                @Override
                                public float get$maxY() {
                                    if ((VFLG$maxY & 24) == 0x0) {
                                        VFLG$maxY |= 1024;
                                    }
                                    else if ((VFLG$maxY & 260) == 260) {
                                        final int savedFlags = VFLG$maxY;
                                        VFLG$maxY = (short) (VFLG$maxY & ~24 | 0x0);
                                        float newMaxY;
                                        try {
                                            newMaxY = Main1.get$$maxY$ol$1();
                                        }
                                        catch (RuntimeException bindError) {
                                            ErrorHandler.bindException(bindError);
                                            newMaxY = 0.0f;
                                        }
                                        VFLG$maxY |= 512;
                                        if ((VFLG$maxY & 5) == 0x4) {
                                            VFLG$maxY = (short) savedFlags;
                                            return newMaxY;
                                        }
                                        final float oldMaxY = $maxY;
                                        VFLG$maxY = (short) (VFLG$maxY & ~7 | 0x19);
                                        if (oldMaxY != newMaxY || (savedFlags & 16) == 0x0) {
                                            $maxY = newMaxY;
                                            this.onReplace$maxY(oldMaxY, newMaxY);
                                        }
                                    }
                                    return $maxY;
                                }
                                
                                @Override
                                public float set$maxY(final float newMaxY) {
                                    restrictSet$(VFLG$maxY);
                                    VFLG$maxY |= 512;
                                    final float oldMaxY = $maxY;
                                    final int savedFlags = VFLG$maxY;
                                    VFLG$maxY |= 24;
                                    if (oldMaxY != newMaxY || (savedFlags & 16) == 0x0) {
                                        this.invalidate$maxY(97);
                                        $maxY = newMaxY;
                                        this.invalidate$maxY(94);
                                        this.onReplace$maxY(oldMaxY, newMaxY);
                                    }
                                    VFLG$maxY = (short) (VFLG$maxY & ~7 | 0x1);
                                    return $maxY;
                                }
                                
                                @Override
                                public void applyDefaults$(final int VNUM$) {
                                    if (varTestBits$(VNUM$, 0x38, 0x8)) {
                                        if (DraggableImage.VOFF$maxY == VNUM$) {
                                            this.invalidate$maxY(65);
                                            this.invalidate$maxY(92);
                                            if ((VFLG$maxY & 1088) != 0) {
                                                this.get$maxY();
                                            }
                                            return;
                                        }
                                        if (DraggableImage.VOFF$maxX == VNUM$) {
                                            this.invalidate$maxX(65);
                                            this.invalidate$maxX(92);
                                            if ((VFLG$maxX & 1088) != 0) {
                                                this.get$maxX();
                                            }
                                            return;
                                        }
                                        super.applyDefaults$(VNUM$);
                                    }
                                }
                                
                                @Override
                                public void initVars$() {
                                    super.initVars$();
                                    FXBase.addDependent$(Main1.$script$draganddrop$Main1$, VOFF$$maxX$ol$0, this, DEP$Main1$_$$maxX$ol$0);
                                    FXBase.addDependent$(Main1.$script$draganddrop$Main1$, VOFF$$maxY$ol$1, this, DEP$Main1$_$$maxY$ol$1);
                                }
                                
                                /**
                                 * Computed once: if DraggableImage.DCNT$() returns 5, DCNT$
                                 * becomes 7, maxY gets slot 6 and maxX gets slot 5.
                                 */
                                public static int DCNT$() {
                                    if (DCNT$ == -1) {
                                        DCNT$ = DraggableImage.DCNT$() + 2;
                                        DEP$Main1$_$$maxY$ol$1 = DCNT$ - 1;
                                        DEP$Main1$_$$maxX$ol$0 = DCNT$ - 2;
                                    }
                                    return DCNT$;
                                }
                                
                                @Override
                                public boolean update$(final FXObject instance$, final int VOFFSET$, final int sparse$, final int length$, final int descend$, final int phase$) {
                                    switch (VOFFSET$ - DCNT$) {
                                        default:
                                        return super.update$(instance$, VOFFSET$, sparse$, length$, descend$, phase$);
                                        case -1:
                                        {
                                            if (instance$ == Main1.$script$draganddrop$Main1$) {
                                                this.invalidate$maxY(phase$);
                                                return true;
                                            }
                                            return false;
                                        }
                                        case -2:
                                        {
                                            if (instance$ == Main1.$script$draganddrop$Main1$) {
                                                this.invalidate$maxX(phase$);
                                                return true;
                                            }
                                            return false;
                                        }
                                    }
                                }
                                
                                /**
                                 * DCNT$() runs first so the slot numbers exist before initVars$
                                 * registers them. The maxX and maxY flags are then reset to 0x301,
                                 * keeping only bit 0x40 of the inherited value.
                                 */
                                public DraggableImageLiteral(final boolean FXObjectOnly) {
                                    super(FXObjectOnly);
                                    DCNT$();
                                    VFLG$maxX = (short) ((VFLG$maxX & 0x40) | 0x301);
                                    VFLG$maxY = (short) ((VFLG$maxY & 0x40) | 0x301);
                                }
                                
                                /**
                                 * Fully initializing constructor; the code below uses the boolean
                                 * constructor instead and drives initialization step by step.
                                 */
                                public DraggableImageLiteral() {
                                    this(false);
                                    initialize$(false);
                                }
                            }
                            // Construct without initializing, set up the variables, then assign
                            // each variable explicitly or by default, and finish with complete$.
                            final DraggableImageLiteral draggableImageLiteral = new DraggableImageLiteral(true);
                            draggableImageLiteral.initVars$();
                            // Same construction sequence for the Image whose URL is the only
                            // variable set explicitly.
                            final Image image = new Image(true);
                            image.initVars$();
                            // Resets the url flags to exactly 8 before the loop; every other
                            // variable only gets bit 8 added inside the loop.
                            image.varChangeBits$(Image.VOFF$url, -1, 8);
                            final int imageVarCount = image.count$();
                            // Visits every variable in offset order. url receives __DIR__ followed
                            // by images/ball.png, so __DIR__ "res/" gives "res/images/ball.png";
                            // all others get their defaults.
                            for (int i = 0; i < imageVarCount; ++i) {
                                image.varChangeBits$(i, 0, 8);
                                if (i == Image.VOFF$url) {
                                    image.set$url(String.format("%simages/ball.png", Main1.get$__DIR__()));
                                }
                                else {
                                    image.applyDefaults$(i);
                                }
                            }
                            // complete$ runs only after every variable of the Image has a value.
                            image.complete$();
                            // Same scheme for the literal: only image is given explicitly, while
                            // maxX and maxY pass through the overridden applyDefaults$ above and
                            // pick up Main1's caches.
                            draggableImageLiteral.varChangeBits$(ImageView.VOFF$image, -1, 8);
                            final int literalVarCount = draggableImageLiteral.count$();
                            for (int i = 0; i < literalVarCount; ++i) {
                                draggableImageLiteral.varChangeBits$(i, 0, 8);
                                if (i == ImageView.VOFF$image) {
                                    draggableImageLiteral.set$image(image);
                                }
                                else {
                                    draggableImageLiteral.applyDefaults$(i);
                                }
                            }
                            draggableImageLiteral.complete$();
                            // The finished literal is stored directly, with no invalidation or
                            // onReplace call; only bits 24 of its flags are set.
                            VFLG$image |= 24;
                            Main1.$image = draggableImageLiteral;
                        }
                        break;
                        case VOFF$scene:
                        {
                            // Builds the Scene with the image as its only content and a gradient
                            // fill, using the same construct, initVars$, per-variable loop and
                            // complete$ sequence.
                            final Scene newScene = new Scene(true);
                            newScene.initVars$();
                            // One-element content sequence; the image is read through its getter,
                            // so it must already exist, which javafx$run$ ensures by applying
                            // image before scene.
                            final ObjectArraySequence<Node> content = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
                            content.add(Main1.get$image());
                            final LinearGradient gradient = new LinearGradient(true);
                            gradient.initVars$();
                            // Two stops: offset 0 with rgb(69, 47, 26) and offset 1 with rgb(219,
                            // 203, 166).
                            final ObjectArraySequence<Stop> stops = new ObjectArraySequence(2, TypeInfo.getTypeInfo());
                            final Stop firstStop = new Stop(true);
                            firstStop.initVars$();
                            firstStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            firstStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            final int firstStopVarCount = firstStop.count$();
                            // The map gives 1 where index i is offset and 2 where it is color,
                            // following the order passed to makeInitMap$; any other value falls to
                            // the default branch.
                            final short[] firstStopMap = Main1.GETMAP$javafx$scene$paint$Stop();
                            for (int i = 0; i < firstStopVarCount; ++i) {
                                firstStop.varChangeBits$(i, 0, 8);
                                switch (firstStopMap[i]) {
                                    default:
                                    firstStop.applyDefaults$(i);
                                    break;
                                    case 1:
                                    firstStop.set$offset(0.0f);
                                    break;
                                    case 2:
                                    firstStop.set$color(Color.rgb(69, 47, 26));
                                    break;
                                }
                            }
                            firstStop.complete$();
                            stops.add(firstStop);
                            // Second stop, built like the first but at offset 1 with the lighter
                            // colour.
                            final Stop secondStop = new Stop(true);
                            secondStop.initVars$();
                            secondStop.varChangeBits$(Stop.VOFF$offset, -1, 8);
                            secondStop.varChangeBits$(Stop.VOFF$color, -1, 8);
                            final int secondStopVarCount = secondStop.count$();
                            final short[] secondStopMap = Main1.GETMAP$javafx$scene$paint$Stop();
                            for (int i = 0; i < secondStopVarCount; ++i) {
                                secondStop.varChangeBits$(i, 0, 8);
                                switch (secondStopMap[i]) {
                                    default:
                                    secondStop.applyDefaults$(i);
                                    break;
                                    case 1:
                                    secondStop.set$offset(1.0f);
                                    break;
                                    case 2:
                                    secondStop.set$color(Color.rgb(219, 203, 166));
                                    break;
                                }
                            }
                            secondStop.complete$();
                            stops.add(secondStop);
                            // Start (0, 0) and end (0, 1) in proportional units run the gradient
                            // from the top of the filled area to the bottom.
                            gradient.varChangeBits$(LinearGradient.VOFF$startX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$startY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endX, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$endY, -1, 8);
                            gradient.varChangeBits$(LinearGradient.VOFF$proportional, -1, 8);
                            // stops is a sequence variable and receives 136 instead of 8, as the
                            // scene's content does below.
                            gradient.varChangeBits$(LinearGradient.VOFF$stops, -1, 136);
                            final int gradientVarCount = gradient.count$();
                            final short[] gradientMap = Main1.GETMAP$javafx$scene$paint$LinearGradient();
                            for (int i = 0; i < gradientVarCount; ++i) {
                                gradient.varChangeBits$(i, 0, 8);
                                switch (gradientMap[i]) {
                                    default:
                                    gradient.applyDefaults$(i);
                                    break;
                                    case 1:
                                    gradient.set$startX(0.0f);
                                    break;
                                    case 2:
                                    gradient.set$startY(0.0f);
                                    break;
                                    case 3:
                                    gradient.set$endX(0.0f);
                                    break;
                                    case 4:
                                    gradient.set$endY(1.0f);
                                    break;
                                    case 5:
                                    gradient.set$proportional(true);
                                    break;
                                    case 6:
                                    // Stores the two-stop sequence into the gradient's stops
                                    // variable by offset.
                                    Sequences.set(gradient, LinearGradient.VOFF$stops, stops);
                                    break;
                                }
                            }
                            gradient.complete$();
                            newScene.varChangeBits$(Scene.VOFF$width, -1, 8);
                            newScene.varChangeBits$(Scene.VOFF$height, -1, 8);
                            newScene.varChangeBits$(Scene.VOFF$content, -1, 136);
                            newScene.varChangeBits$(Scene.VOFF$fill, -1, 8);
                            final int sceneVarCount = newScene.count$();
                            final short[] sceneMap = Main1.GETMAP$javafx$scene$Scene();
                            for (int i = 0; i < sceneVarCount; ++i) {
                                newScene.varChangeBits$(i, 0, 8);
                                switch (sceneMap[i]) {
                                    default:
                                    newScene.applyDefaults$(i);
                                    break;
                                    case 1:
                                    // Width and height are read from the fixed fields directly,
                                    // not through a getter.
                                    newScene.set$width(Main1.$_sceneWidth);
                                    break;
                                    case 2:
                                    newScene.set$height(Main1.$_sceneHeight);
                                    break;
                                    case 3:
                                    Sequences.set(newScene, Scene.VOFF$content, content);
                                    break;
                                    case 4:
                                    newScene.set$fill(gradient);
                                    break;
                                }
                            }
                            newScene.complete$();
                            // The old scene is read first so onReplace$scene can move the width
                            // and height subscriptions from it to the new one; on the first
                            // assignment it is null.
                            final Scene oldScene = Main1.get$scene();
                            final int savedFlags = VFLG$scene;
                            VFLG$scene |= 24;
                            if (oldScene != newScene || (savedFlags & 0x10) == 0x0) {
                                // invalidate$scene clears bits 0x22 from the phase before passing
                                // it on, so 97 reaches width, height and dependents as 65, and 94
                                // as 92.
                                Main1.invalidate$scene(97);
                                Main1.$scene = newScene;
                                Main1.invalidate$scene(94);
                                Main1.onReplace$scene(oldScene, newScene);
                            }
                            // The low three flag bits end at 1 whatever the invalidation left
                            // there.
                            VFLG$scene = (short) (VFLG$scene & ~7 | 0x1);
                        }
                        break;
                    }
                }
            }
            catch (final Throwable $ex) {
                // Every throwable, including the checked one Class.forName may raise, is rethrown
                // as is through rethrow$.
                throw rethrow$($ex);
            }
        }
        
        public static int DCNT$() {
            return DCNT$;
        }
        
        @Override
        public boolean update$(final FXObject instance$, final int VOFFSET$, final int sparse$, final int length$, final int descend$, final int phase$) {
            switch (VOFFSET$) {
                default:
                return super.update$(instance$, VOFFSET$, sparse$, length$, descend$, phase$);
                case DEP$scene$_$width:
                {
                    if (instance$ == Main1.get$scene()) {
                        Main1.invalidate$width(phase$);
                        return true;
                    }
                    return false;
                }
                case DEP$scene$_$height:
                {
                    if (instance$ == Main1.get$scene()) {
                        Main1.invalidate$height(phase$);
                        return true;
                    }
                    return false;
                }
            }
        }
        
        @Override
        public Object get$(final int VOFF$) {
            switch (VOFF$) {
                default:
                return super.get$(VOFF$);
                case VOFF$__FILE__: {
                    return Main1.get$__FILE__();
                }
                case VOFF$__DIR__: {
                    return Main1.get$__DIR__();
                }
                case VOFF$_sceneWidth: {
                    return Main1.$_sceneWidth;
                }
                case VOFF$_sceneHeight: {
                    return Main1.$_sceneHeight;
                }
                case VOFF$width: {
                    return Main1.get$width();
                }
                case VOFF$height: {
                    return Main1.get$height();
                }
                case VOFF$image: {
                    return Main1.get$image();
                }
                case VOFF$scene: {
                    return Main1.get$scene();
                }
                case VOFF$$maxX$ol$0: {
                    return Main1.get$$maxX$ol$0();
                }
                case VOFF$$maxY$ol$1: {
                    return Main1.get$$maxY$ol$1();
                }
            }
        }
        
        @Override
        public void set$(final int VOFF$, final Object value) {
            switch (VOFF$) {
                default:
                super.set$(VOFF$, value);
                break;
                case VOFF$width: {
                    Main1.$width = Util.objectToFloat(value);
                }
                break;
                case VOFF$height: {
                    Main1.$height = Util.objectToFloat(value);
                }
                break;
                case VOFF$image: {
                    Main1.$image = (DraggableImage)value;
                }
                break;
                case VOFF$scene: {
                    Main1.$scene = (Scene)value;
                }
                break;
                case VOFF$$maxX$ol$0: {
                    Main1.$$maxX$ol$0 = Util.objectToFloat(value);
                }
                break;
                case VOFF$$maxY$ol$1: {
                    Main1.$$maxY$ol$1 = Util.objectToFloat(value);
                }
                break;
            }
        }
        
        @Override
        public void invalidate$(final int VOFF$, final int start$, final int end$, final int newLength$, final int phase$) {
            switch (VOFF$) {
                default:
                super.invalidate$(VOFF$, start$, end$, newLength$, phase$);
                break;
                case VOFF$width: {
                    Main1.invalidate$width(phase$);
                }
                break;
                case VOFF$height: {
                    Main1.invalidate$height(phase$);
                }
                break;
                case VOFF$scene: {
                    Main1.invalidate$scene(phase$);
                }
                break;
                case VOFF$$maxX$ol$0: {
                    Main1.invalidate$$maxX$ol$0(phase$);
                }
                break;
                case VOFF$$maxY$ol$1: {
                    Main1.invalidate$$maxY$ol$1(phase$);
                }
                break;
            }
        }
        
        @Override
        public int varChangeBits$(final int VOFF$, final int clear$, final int set$) {
            switch (VOFF$) {
                default:
                return super.varChangeBits$(VOFF$, clear$, set$);
                case VOFF$__FILE__: {
                    return VFLG$__FILE__ = (short) (VFLG$__FILE__ & ~clear$ | set$);
                }
                case VOFF$__DIR__: {
                    return VFLG$__DIR__ = (short) (VFLG$__DIR__ & ~clear$ | set$);
                }
                case VOFF$_sceneWidth: {
                    return VFLG$_sceneWidth = (short) (VFLG$_sceneWidth & ~clear$ | set$);
                }
                case VOFF$_sceneHeight: {
                    return VFLG$_sceneHeight = (short) (VFLG$_sceneHeight & ~clear$ | set$);
                }
                case VOFF$width: {
                    return VFLG$width = (short) (VFLG$width & ~clear$ | set$);
                }
                case VOFF$height: {
                    return VFLG$height = (short) (VFLG$height & ~clear$ | set$);
                }
                case VOFF$image: {
                    return VFLG$image = (short) (VFLG$image & ~clear$ | set$);
                }
                case VOFF$scene: {
                    return VFLG$scene = (short) (VFLG$scene & ~clear$ | set$);
                }
                case VOFF$$maxX$ol$0: {
                    return VFLG$$maxX$ol$0 = (short) (VFLG$$maxX$ol$0 & ~clear$ | set$);
                }
                case VOFF$$maxY$ol$1: {
                    return VFLG$$maxY$ol$1 = (short) (VFLG$$maxY$ol$1 & ~clear$ | set$);
                }
            }
        }
        
        public Main1$Script(final boolean FXObjectOnly) {
            super(FXObjectOnly);
        }
        
        // Rethrows any throwable, checked or not, without wrapping it
        private static <T extends Throwable> RuntimeException rethrow$(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    
    public Main1(final boolean FXObjectOnly) {
        super(FXObjectOnly);
    }
    
    /**
     * Initializes the instance through initialize$(true); the boolean constructor leaves that step
     * to the caller.
     */
    public Main1() {
        this(false);
        initialize$(true);
    }
    
    /**
     * Builds the Stage map once and caches it; title is listed first and scene second, so the map
     * gives 1 for title and 2 for scene.
     */
    public static short[] GETMAP$javafx$stage$Stage() {
        return (Main1.MAP$javafx$stage$Stage != null) ? Main1.MAP$javafx$stage$Stage : (Main1.MAP$javafx$stage$Stage = FXBase.makeInitMap$(Stage.VCNT$(), new int[] { Stage.VOFF$title, Stage.VOFF$scene }));
    }
    
    /**
     * Same for Stop: 1 for offset, 2 for color.
     */
    public static short[] GETMAP$javafx$scene$paint$Stop() {
        return (Main1.MAP$javafx$scene$paint$Stop != null) ? Main1.MAP$javafx$scene$paint$Stop : (Main1.MAP$javafx$scene$paint$Stop = FXBase.makeInitMap$(Stop.VCNT$(), new int[] { Stop.VOFF$offset, Stop.VOFF$color }));
    }
    
    /**
     * Same for LinearGradient, numbering startX, startY, endX, endY, proportional and stops 1 to
     * 6.
     */
    public static short[] GETMAP$javafx$scene$paint$LinearGradient() {
        return (Main1.MAP$javafx$scene$paint$LinearGradient != null) ? Main1.MAP$javafx$scene$paint$LinearGradient : (Main1.MAP$javafx$scene$paint$LinearGradient = FXBase.makeInitMap$(LinearGradient.VCNT$(), new int[] { LinearGradient.VOFF$startX, LinearGradient.VOFF$startY, LinearGradient.VOFF$endX, LinearGradient.VOFF$endY, LinearGradient.VOFF$proportional, LinearGradient.VOFF$stops }));
    }
    
    /**
     * Same for Scene, numbering width, height, content and fill 1 to 4.
     */
    public static short[] GETMAP$javafx$scene$Scene() {
        return (Main1.MAP$javafx$scene$Scene != null) ? Main1.MAP$javafx$scene$Scene : (Main1.MAP$javafx$scene$Scene = FXBase.makeInitMap$(Scene.VCNT$(), new int[] { Scene.VOFF$width, Scene.VOFF$height, Scene.VOFF$content, Scene.VOFF$fill }));
    }
    
    @Static @Public
    public static Object javafx$run$(final Sequence<? extends String> args$) {
        // 56 is 0x38: clearing those bits and setting 8 makes the varTestBits$(VNUM$, 0x38, 0x8)
        // guard in applyDefaults$ pass.
        Main1$Script.VFLG$__FILE__ = (short) (Main1$Script.VFLG$__FILE__ & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$__FILE__);
        Main1$Script.VFLG$__DIR__ = (short) (Main1$Script.VFLG$__DIR__ & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$__DIR__);
        Main1$Script.VFLG$width = (short) (Main1$Script.VFLG$width & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$width);
        Main1$Script.VFLG$height = (short) (Main1$Script.VFLG$height & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$height);
        Main1$Script.VFLG$image = (short) (Main1$Script.VFLG$image & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$image);
        Main1$Script.VFLG$scene = (short) (Main1$Script.VFLG$scene & ~56 | 8);
        Main1.$script$draganddrop$Main1$.applyDefaults$(Main1$Script.VOFF$scene);
        // Builds the Stage with the same sequence, giving it the title "Drag And Drop: v1" and the
        // scene created just above.
        final Stage stage = new Stage(true);
        stage.initVars$();
        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
        final int varCount = stage.count$();
        final short[] initMap = GETMAP$javafx$stage$Stage();
        for (int i = 0; i < varCount; ++i) {
            stage.varChangeBits$(i, 0, 8);
            switch (initMap[i]) {
                default:
                stage.applyDefaults$(i);
                break;
                case 1:
                stage.set$title("Drag And Drop: v1");
                break;
                case 2:
                stage.set$scene(Main1.get$scene());
                break;
            }
        }
        stage.complete$();
        return stage;
    }
    
    public static String get$__FILE__() {
        return Main1.$__FILE__;
    }
    
    public static String get$__DIR__() {
        return Main1.$__DIR__;
    }
    
    /**
     * While bits 24 are clear, it only marks bit 1024 and returns the stored value. It recomputes
     * when the flags masked with 260 are fully set, reading the scene width or 0 for no scene. For
     * example, a 240-wide scene with 0 stored stores 240 and calls onReplace$width(0, 240).
     */
    public static float get$width() {
        if ((Main1$Script.VFLG$width & 24) == 0x0) {
            Main1$Script.VFLG$width |= 1024;
        }
        else if ((Main1$Script.VFLG$width & 260) == 260) {
            final int savedFlags = Main1$Script.VFLG$width;
            Main1$Script.VFLG$width = (short) (Main1$Script.VFLG$width & ~24 | 0x0);
            final float newWidth = (Main1.get$scene() != null) ? Main1.get$scene().get$width() : 0.0f;
            Main1$Script.VFLG$width |= 512;
            // When flags masked with 5 equal 4, the saved flags are restored and the fresh value
            // is returned without storing it or running onReplace$width.
            if ((Main1$Script.VFLG$width & 5) == 0x4) {
                Main1$Script.VFLG$width = (short) savedFlags;
                return newWidth;
            }
            final float oldWidth = Main1.$width;
            Main1$Script.VFLG$width = (short) (Main1$Script.VFLG$width & ~7 | 0x19);
            // Stores and runs onReplace$width only if the value changed or bit 16 was clear before
            // this read.
            if (oldWidth != newWidth || (savedFlags & 16) == 0x0) {
                Main1.$width = newWidth;
                Main1.onReplace$width(oldWidth, newWidth);
            }
        }
        return Main1.$width;
    }
    
    /**
     * Proceeds only when every current low state bit is also in phase$; for example, state 1 with
     * phase 65 passes since 1 & 65 = 1. In a phase with bit 8, it also stops while the scene's
     * flags masked with 5 equal 4. Otherwise it stores phase >> 4 as the state and notifies
     * dependents.
     */
    public static void invalidate$width(int phase$) {
        final int varState = Main1$Script.VFLG$width & 0x7;
        if ((varState & phase$) == varState) {
            if ((phase$ & 0x8) == 0x8 && (Main1$Script.VFLG$scene & 0x5) == 0x4) {
                return;
            }
            Main1$Script.VFLG$width = (short) (Main1$Script.VFLG$width & ~7 | phase$ >> 4);
            // Clearing 0x22 turns 97 into 65 and 94 into 92; 65 and 92 pass unchanged.
            phase$ &= ~0x22;
            Main1.$script$draganddrop$Main1$.notifyDependents$(Main1$Script.VOFF$width, phase$);
            // Width feeds the maxX cache, so invalidating it here is what lets the image literal
            // see a new scene width.
            Main1.invalidate$$maxX$ol$0(phase$);
            // In a phase with bit 8, width is read again at once when flag 64 is set, which may
            // run onReplace$width.
            if ((phase$ & 0x8) == 0x8) {
                if ((Main1$Script.VFLG$width & 64) == 64) {
                    Main1.get$width();
                }
            }
        }
    }
    
    // Keeps the image horizontally inside the scene
    public static void onReplace$width(final float oldWidth, final float newWidth) {
        final Image picture = (Main1.get$image() != null) ? Main1.get$image().get$image() : null;
        // New x is max(0, min(layoutX, sceneWidth - pictureWidth)), reading the scene directly
        // rather than newWidth. Scene 240, picture 40 and layoutX 230 give min(230, 200) = 200. A
        // 300-wide picture gives 240 - 300 = -60, so x becomes 0. A missing image, picture or
        // scene counts as 0.
        final float clampedX = javafx.util.Math.max(0.0f, javafx.util.Math.min((Main1.get$image() != null) ? Main1.get$image().get$layoutX() : 0.0f, (((Main1.get$scene() != null) ? Main1.get$scene().get$width() : 0.0f) - ((picture != null) ? picture.get$width() : 0.0f))));
        // Without an image there is nothing to move, so the computed value is dropped.
        if (Main1.get$image() != null) {
            Main1.get$image().set$layoutX(clampedX);
        }
    }
    
    /**
     * Same scheme as get$width, mirroring the scene's height and running onReplace$height on a
     * change.
     */
    public static float get$height() {
        if ((Main1$Script.VFLG$height & 24) == 0x0) {
            Main1$Script.VFLG$height |= 1024;
        }
        else if ((Main1$Script.VFLG$height & 260) == 260) {
            final int savedFlags = Main1$Script.VFLG$height;
            Main1$Script.VFLG$height = (short) (Main1$Script.VFLG$height & ~24 | 0x0);
            final float newHeight = (Main1.get$scene() != null) ? Main1.get$scene().get$height() : 0.0f;
            Main1$Script.VFLG$height |= 512;
            if ((Main1$Script.VFLG$height & 5) == 0x4) {
                Main1$Script.VFLG$height = (short) savedFlags;
                return newHeight;
            }
            final float oldHeight = Main1.$height;
            Main1$Script.VFLG$height = (short) (Main1$Script.VFLG$height & ~7 | 0x19);
            if (oldHeight != newHeight || (savedFlags & 16) == 0x0) {
                Main1.$height = newHeight;
                Main1.onReplace$height(oldHeight, newHeight);
            }
        }
        return Main1.$height;
    }
    
    /**
     * Same gating and steps as invalidate$width, passing the phase on to the maxY cache instead.
     */
    public static void invalidate$height(int phase$) {
        final int varState = Main1$Script.VFLG$height & 0x7;
        if ((varState & phase$) == varState) {
            if ((phase$ & 0x8) == 0x8 && (Main1$Script.VFLG$scene & 0x5) == 0x4) {
                return;
            }
            Main1$Script.VFLG$height = (short) (Main1$Script.VFLG$height & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            Main1.$script$draganddrop$Main1$.notifyDependents$(Main1$Script.VOFF$height, phase$);
            Main1.invalidate$$maxY$ol$1(phase$);
            if ((phase$ & 0x8) == 0x8) {
                if ((Main1$Script.VFLG$height & 64) == 64) {
                    Main1.get$height();
                }
            }
        }
    }
    
    // Keeps the image vertically inside the scene
    public static void onReplace$height(final float oldHeight, final float newHeight) {
        final Image picture = (Main1.get$image() != null) ? Main1.get$image().get$image() : null;
        // Same clamp vertically: scene 320, picture 40 and layoutY -10 give min(-10, 280) = -10,
        // then max(0, -10) = 0.
        final float clampedY = javafx.util.Math.max(0.0f, javafx.util.Math.min((Main1.get$image() != null) ? Main1.get$image().get$layoutY() : 0.0f, (((Main1.get$scene() != null) ? Main1.get$scene().get$height() : 0.0f) - ((picture != null) ? picture.get$height() : 0.0f))));
        if (Main1.get$image() != null) {
            Main1.get$image().set$layoutY(clampedY);
        }
    }
    
    /**
     * Plain read with no recompute step.
     */
    public static DraggableImage get$image() {
        return Main1.$image;
    }
    
    public static Scene get$scene() {
        return Main1.$scene;
    }
    
    /**
     * Invalidating the scene passes the phase on to width and height, which in turn invalidate the
     * two caches and, through them, the literal's maxX and maxY. Unlike width, it has no early
     * return based on another variable's flags.
     */
    public static void invalidate$scene(int phase$) {
        final int varState = Main1$Script.VFLG$scene & 0x7;
        if ((varState & phase$) == varState) {
            Main1$Script.VFLG$scene = (short) (Main1$Script.VFLG$scene & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            Main1.$script$draganddrop$Main1$.notifyDependents$(Main1$Script.VOFF$scene, phase$);
            Main1.invalidate$width(phase$);
            Main1.invalidate$height(phase$);
        }
    }
    
    /**
     * Moves the width and height subscriptions from oldScene to newScene, so later size changes of
     * the new scene reach Main1$Script.update$ in slots 0 and 1.
     */
    public static void onReplace$scene(final Scene oldScene, final Scene newScene) {
        FXBase.switchDependence$(Main1.$script$draganddrop$Main1$, oldScene, Scene.VOFF$width, newScene, Scene.VOFF$width, Main1$Script.DEP$scene$_$width);
        FXBase.switchDependence$(Main1.$script$draganddrop$Main1$, oldScene, Scene.VOFF$height, newScene, Scene.VOFF$height, Main1$Script.DEP$scene$_$height);
    }
    
    /**
     * Cache of width using the same flag scheme as get$width but calling no onReplace; read by the
     * literal's get$maxX.
     */
    public static float get$$maxX$ol$0() {
        if ((Main1$Script.VFLG$$maxX$ol$0 & 24) == 0x0) {
            Main1$Script.VFLG$$maxX$ol$0 |= 1024;
        }
        else if ((Main1$Script.VFLG$$maxX$ol$0 & 260) == 260) {
            final int savedFlags = Main1$Script.VFLG$$maxX$ol$0;
            Main1$Script.VFLG$$maxX$ol$0 = (short) (Main1$Script.VFLG$$maxX$ol$0 & ~24 | 0x0);
            final float newMaxX = Main1.get$width();
            Main1$Script.VFLG$$maxX$ol$0 |= 512;
            if ((Main1$Script.VFLG$$maxX$ol$0 & 5) == 0x4) {
                Main1$Script.VFLG$$maxX$ol$0 = (short) savedFlags;
                return newMaxX;
            }
            Main1$Script.VFLG$$maxX$ol$0 = (short) (Main1$Script.VFLG$$maxX$ol$0 & ~7 | 0x19);
            Main1.$$maxX$ol$0 = newMaxX;
        }
        return Main1.$$maxX$ol$0;
    }
    
    /**
     * Gated like invalidate$width, but in a phase with bit 8 it checks width's flags masked with
     * 5. It has no eager recompute; notifying dependents is what reaches the literal's update$ in
     * slot DEP$Main1$_$$maxX$ol$0.
     */
    public static void invalidate$$maxX$ol$0(int phase$) {
        final int varState = Main1$Script.VFLG$$maxX$ol$0 & 0x7;
        if ((varState & phase$) == varState) {
            if ((phase$ & 0x8) == 0x8 && (Main1$Script.VFLG$width & 0x5) == 0x4) {
                return;
            }
            Main1$Script.VFLG$$maxX$ol$0 = (short) (Main1$Script.VFLG$$maxX$ol$0 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            Main1.$script$draganddrop$Main1$.notifyDependents$(Main1$Script.VOFF$$maxX$ol$0, phase$);
        }
    }
    
    /**
     * Cache of height, recomputed from get$height with the same scheme as get$$maxX$ol$0; read by
     * the literal's get$maxY.
     */
    public static float get$$maxY$ol$1() {
        if ((Main1$Script.VFLG$$maxY$ol$1 & 24) == 0x0) {
            Main1$Script.VFLG$$maxY$ol$1 |= 1024;
        }
        else if ((Main1$Script.VFLG$$maxY$ol$1 & 260) == 260) {
            final int savedFlags = Main1$Script.VFLG$$maxY$ol$1;
            Main1$Script.VFLG$$maxY$ol$1 = (short) (Main1$Script.VFLG$$maxY$ol$1 & ~24 | 0x0);
            final float newMaxY = Main1.get$height();
            Main1$Script.VFLG$$maxY$ol$1 |= 512;
            if ((Main1$Script.VFLG$$maxY$ol$1 & 5) == 0x4) {
                Main1$Script.VFLG$$maxY$ol$1 = (short) savedFlags;
                return newMaxY;
            }
            Main1$Script.VFLG$$maxY$ol$1 = (short) (Main1$Script.VFLG$$maxY$ol$1 & ~7 | 0x19);
            Main1.$$maxY$ol$1 = newMaxY;
        }
        return Main1.$$maxY$ol$1;
    }
    
    /**
     * Same as invalidate$$maxX$ol$0, checking height's flags and notifying the maxY dependents.
     */
    public static void invalidate$$maxY$ol$1(int phase$) {
        final int varState = Main1$Script.VFLG$$maxY$ol$1 & 0x7;
        if ((varState & phase$) == varState) {
            if ((phase$ & 0x8) == 0x8 && (Main1$Script.VFLG$height & 0x5) == 0x4) {
                return;
            }
            Main1$Script.VFLG$$maxY$ol$1 = (short) (Main1$Script.VFLG$$maxY$ol$1 & ~7 | phase$ >> 4);
            phase$ &= ~0x22;
            Main1.$script$draganddrop$Main1$.notifyDependents$(Main1$Script.VOFF$$maxY$ol$1, phase$);
        }
    }
    
    static {
        // Records the thread running static initialization as Entry.uiThread.
        Entry.uiThread = Thread.currentThread();
        Main1.$__FILE__ = "";
        Main1.$__DIR__ = "";
        // Fixed scene size: 240 wide, 320 tall.
        Main1.$_sceneWidth = 240;
        Main1.$_sceneHeight = 320;
        // The singleton is created and initialized last, after the plain fields; javafx$run$ and
        // every accessor rely on it existing.
        Main1.$script$draganddrop$Main1$ = new Main1$Script(false);
        Main1.$script$draganddrop$Main1$.initialize$(false);
    }
}
