/*
 * Collects unrelated static helpers and one abstract encoder base. The reflection helpers compare
 * generic types structurally, resolve type variables against a context type, find generic
 * supertypes and derive raw classes. Other helpers convert colors to CAM16 values, build cached
 * vector icons, create coroutine channels and shared flows, route coroutine failures, and fill
 * accessibility collection info from semantics nodes. The Compose functions draw a session history
 * screen: an empty message, cards, a detail view with a route map and stats, and a scaffold with a
 * confirmation dialog. Each instance method of the encoder sends its value to encodeValue, which
 * throws unless a subclass overrides it.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Shader;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.Composer;
import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.DrawModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.CollectionItemInfo;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import com.google.gson.internal.$Gson$Types;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.FunctionReference;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.SharedFlowImpl;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.internal.Symbol;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Types {

    public static boolean enabled = true;

    /**
     * Icon caches start null. The matching getter builds the vector on its first call, stores it
     * here and returns the stored instance on every later call.
     */
    public static ImageVector addLocationAltIcon;
    public static ImageVector cachedIcon;
    public static ImageVector deleteIcon;

    /**
     * Shared vectors with every component set to positive infinity, one for each animation
     * dimension from one to four. The block below holds the negative-infinity versions.
     */
    public static final AnimationVector1D posInfinityOneD = new AnimationVector1D(Float.POSITIVE_INFINITY);
    public static final AnimationVector2D posInfinityTwoD = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector3D posInfinityThreeD = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
    public static final AnimationVector4D posInfinityFourD = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);

    public static final AnimationVector1D negInfinityOneD = new AnimationVector1D(Float.NEGATIVE_INFINITY);
    public static final AnimationVector2D negInfinityTwoD = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector3D negInfinityThreeD = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final AnimationVector4D negInfinityFourD = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

    /**
     * Design tokens: color roles, shape corners, alpha fractions and sizes. Several later fields
     * are aliases of earlier ones, not new values.
     */
    public static final ColorRole surfaceContainerHighestRole = ColorRole.SurfaceContainerHighest;
    public static final ShapeCorner cornerMediumShape = ShapeCorner.CornerMedium;
    public static final ColorRole surfaceVariantRole = ColorRole.SurfaceVariant;
    public static final float disabledContainerAlpha = 0.38f;
    public static final float defaultElevation = 6f;
    public static final float defaultBorderWidth = 1f;

    /**
     * Identity sentinel taken from SharedFlowKt. It marks an empty slot, so a check for it must
     * use == and not equals.
     */
    public static final Symbol noValueSentinel = SharedFlowKt.NO_VALUE;

    public static final ColorRole surfaceRole = ColorRole.Surface;
    public static final float fullAlpha = 1.0f;
    public static final ColorRole onSurfaceRole = ColorRole.OnSurface;
    public static final float disabledAlpha = 0.38f;
    /**
     * Java runs static initializers in textual order, so each alias must stay below the field it
     * copies, or it reads null. Following the chain, disabledCursorRole resolves to
     * disabledIconRole, then onSurfaceRoleAlias, then OnSurface, and disabledLabelRoleCopy
     * resolves all the way back to SurfaceContainerHighest.
     */
    public static final ColorRole onSurfaceRoleAlias = onSurfaceRole;
    public static final float pressedAlpha = 0.12f;
    public static final ColorRole disabledIconRole = onSurfaceRoleAlias;
    public static final float disabledIconAlpha = 0.38f;
    public static final ColorRole disabledBorderRole = surfaceContainerHighestRole;
    public static final float disabledBorderAlpha = 0.38f;
    public static final ColorRole disabledLabelRole = disabledBorderRole;
    public static final ColorRole disabledCursorRole = disabledIconRole;
    public static final ShapeCorner cornerFullShape = ShapeCorner.CornerFull;
    public static final float fabSize = 28f;
    public static final ColorRole onPrimaryRole = ColorRole.OnPrimary;
    public static final float iconSize = 24f;
    public static final ColorRole onPrimaryContainerRole = ColorRole.OnPrimaryContainer;
    public static final ColorRole primaryRole = ColorRole.Primary;
    public static final float largeButtonHeight = 40f;
    public static final float mediumButtonHeight = 32f;
    public static final float thinBorderWidth = 2f;
    public static final ShapeCorner defaultShapeCorner = cornerFullShape;
    public static final float extraLargeHeight = 52f;
    public static final ColorRole outlineRole = ColorRole.Outline;
    public static final ColorRole outlineRoleAlias = outlineRole;
    public static final float smallPadding = 16f;
    public static final ColorRole disabledLabelRoleAlias = disabledLabelRole;
    public static final ColorRole disabledLabelRoleCopy = disabledLabelRoleAlias;

    /**
     * A zero-length array has no elements that could change, so one instance can be shared by
     * every caller that needs an empty Type array.
     */
    public static final Type[] emptyTypeArray = new Type[0];

    /**
     * Compares two reflective types by structure, so two different Type implementations that
     * describe the same type count as equal. The branch is chosen by the kind of a, and b must be
     * the same kind. A null a with a non-null b matches no instanceof test and ends in the final
     * false.
     */
    public static boolean typesEqual(Type a, Type b) {
        if (a == b) {
            // Also handles (a == null && b == null).
            return true;

        } else if (a instanceof Class) {
            // Class already specifies its owner
            return a.equals(b);

        } else if (a instanceof ParameterizedType) {
            if (!(b instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType pa = (ParameterizedType) a;
            ParameterizedType pb = (ParameterizedType) b;
            Type oa = pa.getOwnerType();
            Type ob = pb.getOwnerType();

            final boolean pAfullEqual;
            // The owner comparison tolerates null: two null owners match through ==, and a null
            // owner on one side only gives false.
            if (oa == ob) {
                pAfullEqual = true;
            } else {
                pAfullEqual =  oa != null && oa.equals(ob);
            }

            final boolean prawTypeEqual = pa.getRawType().equals(pb.getRawType());
            // Arrays.equals calls each element's own equals, not typesEqual. Nested type arguments
            // are therefore compared by their implementation's equals method.
            final boolean pactualTypeArgumentsEqual = Arrays.equals(pa.getActualTypeArguments(), pb.getActualTypeArguments());

            return (pAfullEqual && prawTypeEqual && pactualTypeArgumentsEqual);

        } else if (a instanceof GenericArrayType) {
            if (!(b instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType ga = (GenericArrayType) a;
            GenericArrayType gb = (GenericArrayType) b;
            // Two generic arrays are equal exactly when their component types are equal, checked
            // recursively, so List<String>[][] goes down two levels.
            return typesEqual(ga.getGenericComponentType(), gb.getGenericComponentType());

        } else if (a instanceof WildcardType) {
            if (!(b instanceof WildcardType)) {
                return false;
            }
            WildcardType wa = (WildcardType) a;
            WildcardType wb = (WildcardType) b;
            return Arrays.equals(wa.getUpperBounds(), wb.getUpperBounds())
                    && Arrays.equals(wa.getLowerBounds(), wb.getLowerBounds());

        } else if (a instanceof TypeVariable) {
            if (!(b instanceof TypeVariable)) {
                return false;
            }
            TypeVariable<?> va = (TypeVariable) a;
            TypeVariable<?> vb = (TypeVariable) b;
            // A type variable is identified by its declaring class or method, compared by
            // identity, together with its name. A T declared on two different classes therefore
            // never matches.
            return va.getGenericDeclaration() == vb.getGenericDeclaration()
                    && va.getName().equals(vb.getName());

        } else {
            // This isn't a known Type subtype.
            return false;
        }
    }

    /**
     * Builds a CamColor from lightness J, chroma and hue in degrees under the default viewing
     * conditions. Colorfulness is flRoot times chroma. M* is ln(1 + 0.0228 M) / 0.0228, and
     * 43.85965 is 1 / 0.0228. The values a* and b* are M* times the cosine and sine of the hue.
     * For J = 50, the fourth argument J* = 1.7·50 / (1 + 0.35) ≈ 62.96. The constructor takes hue,
     * chroma, J, J*, a*, b* in that order.
     */
    public static CamColor fromJch(float j, float chroma, float hue) {
        ViewingConditions vc = ViewingConditions.defaultConditions;

        float m = vc.flRoot * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(j / 100.0) * vc.c / (vc.aw + 4.0f));

        float mstar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        // The hue is converted to radians only for the a* and b* trigonometry. The CamColor still
        // receives the hue in degrees.
        double hRad = 3.1415927f * hue / 180.0f;

        float astar = mstar * (float) Math.cos(hRad);
        float bstar = mstar * (float) Math.sin(hRad);

        return new CamColor(hue, chroma, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * Converts a packed ARGB int into CAM16 appearance values. The pipeline is: linearize each
     * sRGB channel, convert to XYZ, move into the CAM16 cone space, apply the adaptation factors
     * from the viewing conditions, compress each response, then form the opponent axes, hue, J,
     * chroma and the UCS coordinates. The alpha byte is never read.
     */
    public static CamColor argbToCam(int argb) {
        ViewingConditions vc = ViewingConditions.defaultConditions;

        // Shifts and masks pull out the three channels. For 0xFF336699, red = 0x33, green = 0x66
        // and blue = 0x99.
        float redL = MathHelper.linearized(argb >> 16 & 0xff);
        float greenL = MathHelper.linearized(argb >> 8 & 0xff);
        float blueL = MathHelper.linearized(argb & 0xff);

        double[][] xyzMatrix = MathHelper.srgbToXyz;
        double[] xRow = xyzMatrix[0];
        double[] yRow = xyzMatrix[1];
        double[] zRow = xyzMatrix[2];
        float x = (float) (xRow[0] * redL + xRow[1] * greenL + xRow[2] * blueL);
        float y = (float) (yRow[0] * redL + yRow[1] * greenL + yRow[2] * blueL);
        float z = (float) (zRow[0] * redL + zRow[1] * greenL + zRow[2] * blueL);

        float[][] camMatrix = MathHelper.xyzToCam16Rgb;
        float[] rC = camMatrix[0];
        float[] gC = camMatrix[1];
        float[] bC = camMatrix[2];
        float rT = rC[0] * x + rC[1] * y + rC[2] * z;
        float gT = gC[0] * x + gC[1] * y + gC[2] * z;
        float bT = bC[0] * x + bC[1] * y + bC[2] * z;

        // Chromatic adaptation scales each cone response by its factor from vc.rgbD.
        float rD = vc.rgbD[0] * rT;
        float gD = vc.rgbD[1] * gT;
        float bD = vc.rgbD[2] * bT;

        // Nonlinear response compression computes 400·x^0.42 / (x^0.42 + 27.13). The power is
        // taken on the absolute value, and signum restores the sign afterwards, so a negative
        // response mirrors a positive one and zero stays zero.
        float rAF = (float) Math.pow(Math.abs(rD) * vc.fl / 100.0f, 0.42f);
        float gAF = (float) Math.pow(Math.abs(gD) * vc.fl / 100.0f, 0.42f);
        float bAF = (float) Math.pow(Math.abs(bD) * vc.fl / 100.0f, 0.42f);
        float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);

        // Opponent-color axes: a is red–green and b is yellow–blue. The value u and the achromatic
        // response p2 feed the chroma and lightness terms below.
        float a = (-12.0f * gA + rA * 11.0f + bA) / 11.0f;
        float b = (rA + gA - bA * 2.0f) / 9.0f;
        float gA20 = gA * 20.0f;
        float u = (21.0f * bA + (rA * 20.0f + gA20)) / 20.0f;
        float p2 = (rA * 40.0f + gA20 + bA) / 20.0f;
        // atan2 returns degrees in the range [-180, 180], and this step moves them into [0, 360).
        // For example, -90 becomes 270.
        float atanDegrees = (float) Math.atan2(b, a) * 180.0f / 3.1415927f;
        if (atanDegrees < 0.0f) {
            atanDegrees += 360.0f;
        } else if (atanDegrees >= 360.0f) {
            atanDegrees -= 360.0f;
        }
        float atanValue = atanDegrees * 3.1415927f / 180.0f;
        // Lightness is J = 100 · (A / Aw)^(c·z), where A = p2·nbb is the achromatic response and
        // Aw is the white point's response.
        float j = (float) Math.pow(p2 * vc.nbb / vc.aw, vc.z * vc.c) * 100.0f;
        // Hues below 20.14 degrees get 360 added, so the eccentricity term uses an angle that has
        // no jump near red.
        float huePrime = atanDegrees < 20.14 ? 360.0f + atanDegrees : atanDegrees;
        // t combines eccentricity, 0.25·(cos(h′ + 2) + 3.8), with the chroma magnitude √(a² + b²)
        // scaled by u. The factor 3846.1538 equals 50000 / 13. The last factor depends on the
        // background ratio vc.n.
        float t = (float) Math.pow(((float) Math.cos(huePrime * 3.1415927f / 180.0f + 2.0f) + 3.8f)
                * 0.25f * 3846.1538f * vc.nc * vc.ncb * (float) Math.sqrt(b * b + a * a) / (u + 0.305f), 0.9f)
                * (float) Math.pow(1.64f - (float) Math.pow(0.29f, vc.n), 0.73f);
        // Chroma is C = t·√(J/100), so at J = 100 chroma equals t, and at J = 25 it is half of t.
        // The M, M*, a* and b* steps after this match fromJch.
        float c = t * (float) Math.sqrt(j / 100.0f);
        float m = vc.flRoot * c;
        Math.sqrt(t * vc.c / (vc.aw + 4.0f));
        float mstar = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float astar = mstar * (float) Math.cos(atanValue);
        float bstar = mstar * (float) Math.sin(atanValue);

        return new CamColor(atanDegrees, c, j, 1.7f * j / (0.007f * j + 1.0f), astar, bstar);
    }

    /**
     * Substitutes actual type arguments from context for every type variable inside toResolve. It
     * goes down through arrays, parameterized types and wildcards. When nothing changes, it
     * returns the very instance passed in, so callers and the recursive calls can detect change
     * with ==. For example, the Map<K,V> interface resolved against HashMap<String,Integer> gives
     * Map<String,Integer>.
     */
    public static Type resolve(Type context, Class contextRawType, Type toResolve) {
        // A variable can resolve to another variable, for example a subclass's U passed on to a
        // superclass's T. The loop keeps resolving until the result is no longer a variable or
        // comes back unchanged.
        while (toResolve instanceof TypeVariable) {
            TypeVariable typeVariable = (TypeVariable) toResolve;
            GenericDeclaration gd = typeVariable.getGenericDeclaration();
            Class dcl = gd instanceof Class ? (Class) gd : null;
            Type resolved;
            // The labeled block lets a successful lookup jump past the default assignment below,
            // which would mark the variable as unresolvable.
            found: {
                if (dcl != null) {
                    Type declaredBy = getGenericSupertype(context, contextRawType, dcl);
                    // Only a parameterized supertype carries actual arguments. A raw Class result,
                    // which is what getGenericSupertype returns when the supertype is unrelated,
                    // leaves the variable as it is.
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = dcl.getTypeParameters();
                        for (int index = 0; index < typeParameters.length; index++) {
                            if (typeVariable.equals(typeParameters[index])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                                break found;
                            }
                        }
                        // Reached when the declaring class's parameter list does not contain this
                        // variable. The error is handed to Failures.throwNoSuchElement, and null
                        // is returned if that call returns.
                        Failures.throwNoSuchElement();
                        return null;
                    }
                }
                // Variables declared by a method or a constructor, or that cannot be looked up,
                // stay unresolved.
                resolved = typeVariable;
            }
            // Returning the same variable stops the loop. Variables that cannot be resolved come
            // back as they are, for example T when the context is a raw class.
            if (resolved == typeVariable) {
                return resolved;
            }
            toResolve = resolved;
        }

        // Only array classes are rebuilt here. The array is recreated only if its component
        // resolves to a different instance. Plain classes fall through to the final branch.
        if (toResolve instanceof Class) {
            Class original = (Class) toResolve;
            if (original.isArray()) {
                Class componentType = original.getComponentType();
                Type newComponentType = resolve(context, contextRawType, componentType);
                return componentType == newComponentType
                        ? original
                        : $Gson$Types.arrayOf(newComponentType);
            }
        }

        if (toResolve instanceof GenericArrayType) {
            GenericArrayType original = (GenericArrayType) toResolve;
            Type componentType = original.getGenericComponentType();
            Type newComponentType = resolve(context, contextRawType, componentType);
            return componentType == newComponentType
                    ? original : $Gson$Types.arrayOf(newComponentType);

        } else if (toResolve instanceof ParameterizedType) {
            ParameterizedType original = (ParameterizedType) toResolve;
            Type ownerType = original.getOwnerType();
            // The owner type is resolved as well, so a nested generic type such as Outer<T>.Inner
            // gets its outer argument substituted too.
            Type newOwnerType = resolve(context, contextRawType, ownerType);
            // changed collects whether the owner or any argument came back as a new instance. If
            // it stays false, the input instance is returned as it is.
            boolean changed = newOwnerType != ownerType;

            Type[] args = original.getActualTypeArguments();
            for (int t = 0, length = args.length; t < length; t++) {
                Type resolvedTypeArgument = resolve(context, contextRawType, args[t]);
                if (resolvedTypeArgument != args[t]) {
                    if (!changed) {
                        args = args.clone();
                        changed = true;
                    }
                    args[t] = resolvedTypeArgument;
                }
            }

            return changed
                    ? $Gson$Types.newParameterizedTypeWithOwner(newOwnerType, original.getRawType(), args)
                    : original;

        } else if (toResolve instanceof WildcardType) {
            WildcardType original = (WildcardType) toResolve;
            Type[] originalLowerBound = original.getLowerBounds();
            Type[] originalUpperBound = original.getUpperBounds();

            // A wildcard with a single lower bound (? super X) is checked first, because such a
            // wildcard also reports Object as its upper bound. Otherwise its single upper bound (?
            // extends X) is resolved. A new wildcard is built only when that bound changed.
            if (originalLowerBound.length == 1) {
                Type lowerBound = resolve(context, contextRawType, originalLowerBound[0]);
                if (lowerBound != originalLowerBound[0]) {
                    return $Gson$Types.supertypeOf(lowerBound);
                }
            } else if (originalUpperBound.length == 1) {
                Type upperBound = resolve(context, contextRawType, originalUpperBound[0]);
                if (upperBound != originalUpperBound[0]) {
                    return $Gson$Types.subtypeOf(upperBound);
                }
            }
            return original;

        } else {
            return toResolve;
        }
    }

    /**
     * Maps any reflective type to the Class that erasure would produce. A null argument fails at
     * once with the message "type == null".
     */
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");

        if (type instanceof Class<?>) {
            return (Class<?>) type;

        } else if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class<?>) {
                return (Class<?>) rawType;
            } else {
                // A parameterized type whose raw type is not a Class is rejected with an exception
                // that carries no message.
                throw new IllegalArgumentException();
            }

        } else if (type instanceof GenericArrayType) {
            // The component is erased first, and a zero-length array of it supplies the array
            // class. For example, List<String>[] gives the List[] class.
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            return Array.newInstance(getRawClass(componentType), 0).getClass();

        } else if (type instanceof TypeVariable) {
            // we could use the variable's bounds, but that won't work if there are multiple.
            // having a raw type that's more general than necessary is okay
            return Object.class;

        } else if (type instanceof WildcardType) {
            // A wildcard erases to its first upper bound, so ? super Integer gives Object and ?
            // extends Number gives Number.
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);

        } else {
            // Any other Type implementation is reported through Failures.throwTypeError with a
            // message naming the type and its class. Null is returned only if that call returns.
            Failures.throwTypeError(new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                    "> is of type ", type.getClass().getName());
            return null;
        }
    }

    /**
     * Builds the icon on its first call and returns the cached instance afterwards. The builder
     * gets a 24 by 24 size and viewport. The path commands are appended in order to
     * pathBuilder.entries, so moving any call changes the outline. The path has three subpaths,
     * each opened by addLatLngOrMove and ended with addClosePath. They are added as one filled
     * path painted with a brush of ColorPalette.defaultColor.
     */
    public static final ImageVector getAddLocationAltIcon() {
        if (addLocationAltIcon != null) {
            return addLocationAltIcon;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.AddLocationAlt",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );

        int color = ImageVectorBuilder.fillType;
        Brush2 brush = new Brush2(ColorPalette.defaultColor);
        PathBuilder pathBuilder = new PathBuilder(4);

        pathBuilder.addLatLngOrMove(20.0f, 1.0f);
        pathBuilder.addRotation(3f);
        pathBuilder.addVerticalLineTo(3f);
        pathBuilder.addRotation(2f);
        pathBuilder.addVerticalLineTo(-3f);
        pathBuilder.addRotation(3f);
        pathBuilder.addVerticalLineTo(-2f);
        pathBuilder.addMoveTo(18.0f, 6.0f);
        pathBuilder.addVerticalLineTo(-3f);
        pathBuilder.addMoveTo(15.0f, 4.0f);
        pathBuilder.addVerticalLineTo(3f);
        pathBuilder.addMoveTo(18.0f, 1.0f);
        pathBuilder.addVerticalLineTo(2f);
        pathBuilder.addClosePath();

        // The second subpath is a closed round outline built from one quadratic curve and three
        // smooth quadratic curves that continue it.
        pathBuilder.addLatLngOrMove(12.0f, 13.0f);
        pathBuilder.addQuadTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2f);
        pathBuilder.addSmoothQuadTo(-0.9f, -2f, -2f, -2f);
        pathBuilder.addSmoothQuadTo(-2f, 0.9f, -2f, 2f);
        pathBuilder.addSmoothQuadTo(0.9f, 2f, 2f, 2f);
        pathBuilder.addClosePath();

        pathBuilder.addLatLngOrMove(14.0f, 3.25f);
        pathBuilder.addMoveTo(14.0f, 7.0f);
        pathBuilder.addVerticalLineTo(3f);
        pathBuilder.addRotation(3f);
        pathBuilder.addVerticalLineTo(2.92f);
        pathBuilder.addQuadTo(0.05f, 0.39f, 0.08f, 0.79f, 0.08f, 1.2f);
        pathBuilder.addQuadTo(0.0f, 3.32f, -2.67f, 7.25f, -8.0f, 11.8f);
        pathBuilder.addQuadTo(-5.33f, -4.55f, -8.0f, -8.48f, -8.0f, -11.8f);
        pathBuilder.addCubicTo(4.0f, 6.22f, 7.8f, 3.0f, 12.0f, 3.0f);
        pathBuilder.addQuadTo(0.68f, 0.0f, 1.35f, 0.08f, 2.0f, 0.25f);
        pathBuilder.addClosePath();

        // Every subpath built above is added as one path with one brush, so all of them share a
        // single fill color.
        ImageVectorBuilder.addPath(builder, pathBuilder.entries, brush);
        addLocationAltIcon = builder.build();
        return addLocationAltIcon;
    }

    /**
     * Same lazy build-and-cache pattern as getAddLocationAltIcon, with two closed subpaths instead
     * of three.
     */
    public static final ImageVector getDeleteIcon() {
        if (deleteIcon != null) {
            return deleteIcon;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Filled.Delete",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );

        int color = ImageVectorBuilder.fillType;
        Brush2 brush = new Brush2(ColorPalette.defaultColor);
        PathBuilder pathBuilder = new PathBuilder(4);

        pathBuilder.addLatLngOrMove(6.0f, 19.0f);
        pathBuilder.addQuadTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.addVerticalLineTo(8f);
        pathBuilder.addQuadTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2f);
        pathBuilder.addArcTo(7f);
        pathBuilder.addHorizontalLineTo(6f);
        pathBuilder.addRotation(12f);
        pathBuilder.addClosePath();

        pathBuilder.addLatLngOrMove(19.0f, 4.0f);
        pathBuilder.addVerticalLineTo(-3.5f);
        pathBuilder.addRelativeMoveTo(-1f, -1f);
        pathBuilder.addVerticalLineTo(-5f);
        pathBuilder.addRelativeMoveTo(-1f, 1f);
        pathBuilder.addHorizontalLineTo(5f);
        pathBuilder.addRotation(2f);
        pathBuilder.addVerticalLineTo(14f);
        pathBuilder.addArcTo(4f);
        pathBuilder.addClosePath();

        ImageVectorBuilder.addPath(builder, pathBuilder.entries, brush);
        deleteIcon = builder.build();
        return deleteIcon;
    }

    /**
     * Finds how contextRawType extends or implements supertype and returns that generic form. For
     * example, for class Foo implements Map<String,Integer>, it returns Map<String,Integer>.
     * Interfaces are checked only when supertype is an interface, and superclasses are walked only
     * when contextRawType is a class. Only the first matching branch is followed, recursing with
     * that parent as the new context.
     */
    public static Type getGenericSupertype(Type context, Class<?> contextRawType, Class<?> supertype) {
        if (supertype == contextRawType) {
            return context;
        }

        // Interfaces are only searched when the supertype is an interface.
        if (supertype.isInterface()) {
            Class<?>[] interfaces = contextRawType.getInterfaces();
            int length = interfaces.length;
            for (int i = 0; i < length; i++) {
                Class<?> iface = interfaces[i];
                if (iface == supertype) {
                    // getInterfaces and getGenericInterfaces list the interfaces in the same
                    // declaration order, so index i points at the same interface in both arrays.
                    return contextRawType.getGenericInterfaces()[i];
                } else if (supertype.isAssignableFrom(iface)) {
                    // Recurse into the first interface that extends the supertype.
                    return getGenericSupertype(contextRawType.getGenericInterfaces()[i], interfaces[i], supertype);
                }
            }
        }

        // We skip searching through the superclass if contextRawType is an interface.
        if (!contextRawType.isInterface()) {
            Class<?> rawType = contextRawType;
            // The walk stops at Object. An interface that a superclass implements is reached
            // through the isAssignableFrom check on that superclass, followed by recursion into
            // it.
            while (rawType != Object.class) {
                Class<?> rawSupertype = rawType.getSuperclass();
                if (rawSupertype == supertype) {
                    return rawType.getGenericSuperclass();
                } else if (supertype.isAssignableFrom(rawSupertype)) {
                    // Recurse into the first superclass that extends the supertype.
                    return getGenericSupertype(rawType.getGenericSuperclass(), rawSupertype, supertype);
                }
                rawType = rawSupertype;
            }
        }

        // fallback: supertype is not related to contextRawType
        return supertype;
    }

    /**
     * Builds the Compose Density from the context's resources through the Compose UI helper.
     */
    public static final Density computeDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Throws an exception without a message when contextRawType is not a Map. It returns the whole
     * Map supertype resolved against context, for example Map<String,Integer>, and leaves reading
     * its type arguments to the caller.
     */
    public static Type getMapValueType(Type context, Class<?> contextRawType) {
        if (!Map.class.isAssignableFrom(contextRawType)) throw new IllegalArgumentException();
        Type mapType = getGenericSupertype(context, contextRawType, Map.class);
        return resolve(context, contextRawType, mapType);
    }

    // True for fewer than two nodes, or when the nodes are spread further apart horizontally than vertically.
    public static final boolean isTooWide(ArrayList semanticsNodes) {
        if (semanticsNodes.size() >= 2) {
            List distances;
            if (semanticsNodes.size() <= 1) {
                distances = EmptyList.INSTANCE;
            } else {
                ArrayList steps = new ArrayList<>();
                Object previous = semanticsNodes.get(0);
                int last = semanticsNodes.size() - 1;
                int index = 0;
                while (index < last) {
                    index++;
                    Object current = semanticsNodes.get(index);
                    SemanticsEntry s2 = (SemanticsEntry) current;
                    SemanticsEntry s1 = (SemanticsEntry) previous;
                    // topLeft packs x as float bits in the high 32 bits and y in the low 32 bits.
                    // Each step stores the absolute x and y distances between neighboring nodes,
                    // packed the same way.
                    float dx = Math.abs(Float.intBitsToFloat((int) (s1.boundsRect().topLeft() >> 32))
                            - Float.intBitsToFloat((int) (s2.boundsRect().topLeft() >> 32)));
                    float dy = Math.abs(Float.intBitsToFloat((int) (s1.boundsRect().topLeft() & 0xffffffffL))
                            - Float.intBitsToFloat((int) (s2.boundsRect().topLeft() & 0xffffffffL)));
                    long packed = (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
                    steps.add(new PackedOffset(packed));
                    previous = current;
                }
                distances = steps;
            }
            long sumDistance;
            if (distances.size() == 1) {
                sumDistance = ((PackedOffset) ListUtils.first(distances)).packed;
            } else {
                if (distances.isEmpty()) {
                    Preconditions.fail("Empty collection can't be reduced.");
                }
                // The steps are summed pairwise with PackedOffset.plus, so the total keeps
                // separate x and y sums.
                Object acc = ListUtils.first(distances);
                int last = distances.size() - 1;
                if (1 <= last) {
                    int i = 1;
                    while (true) {
                        long item = ((PackedOffset) distances.get(i)).packed;
                        acc = new PackedOffset(PackedOffset.plus(((PackedOffset) acc).packed, item));
                        if (i == last) {
                            break;
                        }
                        i++;
                    }
                }
                sumDistance = ((PackedOffset) acc).packed;
            }
            float sumX = Float.intBitsToFloat((int) (sumDistance >> 32));
            // Worked example: nodes at (0,0), (100,5) and (200,0) sum to x = 200 and y = 10. Since
            // 10 < 200, the result is true. A NaN sum fails the comparison and returns false.
            if (!(Float.intBitsToFloat((int) (0xffffffffL & sumDistance)) < sumX)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Creates a Float Animatable with a visibility threshold of 0.01, so an animation counts as
     * finished once it is within 0.01 of its target.
     */
    public static Animatable createAnimatedValue(float initial) {
        return new Animatable(Float.valueOf(initial), UiToolkit.floatConverter, Float.valueOf(0.01F), "Animatable");
    }

    /**
     * Returns the argument at index, replacing a wildcard with its first upper bound. For
     * Map<String, ? extends Number>, index 1 gives Number. An index outside [0, count) throws an
     * exception whose message names the index, the count and the type.
     */
    public static Type getParameterUpperBound(int index, ParameterizedType type) {
        Type[] types = type.getActualTypeArguments();
        if (index < 0 || index >= types.length) {
            throw new IllegalArgumentException(Helpers.newMessageBuilder(index, "Index ", " not in range [0,")
                    .append(types.length).append(") for ").append(type).toString());
        }
        Type paramType = types[index];
        return paramType instanceof WildcardType ? ((WildcardType) paramType).getUpperBounds()[0] : paramType;
    }

    // Bits of mask mark the arguments that take their default value.
    public static Channel createChannel(int capacity, int mask, BufferOverflow onBufferOverflow) {
        // Bit 1 of mask restores the default capacity, 0. Bit 2 restores the default overflow
        // policy, SUSPEND.
        if ((mask & 1) != 0) {
            capacity = 0;
        }
        int overflowDefault = mask & 2;
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if (overflowDefault != 0) {
            onBufferOverflow = suspend;
        }
        // The special capacities are BUFFERED (-2), CONFLATED (-1), RENDEZVOUS (0) and UNLIMITED
        // (Integer.MAX_VALUE). Any other value is an explicit buffer size: QueueChannel when the
        // policy is SUSPEND, otherwise OverflowingChannel. For example, capacity 5 with
        // DROP_OLDEST gives OverflowingChannel(5, DROP_OLDEST).
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (onBufferOverflow == suspend) {
                            return new QueueChannel(capacity);
                        }
                        return new OverflowingChannel(capacity, onBufferOverflow);
                    }
                    return new QueueChannel(Integer.MAX_VALUE);
                }
                // A rendezvous channel cannot drop anything. With a drop policy it becomes a
                // one-slot overflowing channel instead.
                if (onBufferOverflow == suspend) {
                    return new QueueChannel(0);
                }
                return new OverflowingChannel(1, onBufferOverflow);
            }
            // CONFLATED means one slot that keeps only the newest value, so it is built as
            // DROP_OLDEST with capacity 1. Asking for any explicit drop policy along with it is an
            // error.
            if (onBufferOverflow == suspend) {
                BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
                return new OverflowingChannel(1, dropOldest);
            }
            Guards.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // BUFFERED with SUSPEND uses ChannelCapacity.defaultCapacity. With a drop policy it falls
        // back to a single slot.
        if (onBufferOverflow == suspend) {
            Object factory = QueueChannel.factory;
            int defaultCapacity = ChannelCapacity.defaultCapacity;
            return new QueueChannel(defaultCapacity);
        }
        return new OverflowingChannel(1, onBufferOverflow);
    }

    /**
     * Remembers a DisposableEffectEntry in the current slot and replaces it on first composition
     * or whenever key changes. rememberedValue must be read exactly once on every call, so the
     * slot positions stay aligned from one composition to the next.
     */
    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new DisposableEffectEntry(effect);
            composer.updateRememberedValue(value);
        }
    }

    public static final void disposableEffectForPair(Object key1, Object key2, Function1 effect, Composer composer) {
        // The single | makes both changed calls run every time. Each call records its key in its
        // own slot, so short-circuiting would skip a slot and shift every later read.
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new DisposableEffectEntry(effect);
            composer.updateRememberedValue(value);
        }
    }

    /**
     * WrappedFailure is unwrapped first, so handlers and the platform see the exception it
     * carries. The context's CoroutineExceptionHandler takes priority. If no handler is present,
     * FailureDispatch.handleUncaught receives the exception.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        if (exception instanceof WrappedFailure) {
            exception = ((WrappedFailure) exception).original;
        }
        try {
            CoroutineExceptionHandler handler = (CoroutineExceptionHandler) context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable handlerError) {
            // When the handler itself throws a different throwable, that throwable is wrapped, and
            // the first exception is attached as suppressed so neither is lost. If the handler
            // throws the same exception again, it is passed on as is.
            if (exception != handlerError) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", handlerError);
                Utilities.attachSuppressed(wrapped, exception);
                exception = wrapped;
            }
            FailureDispatch.handleUncaught(context, exception);
            return;
        }
        FailureDispatch.handleUncaught(context, exception);
    }

    /**
     * Shows a centered column with a history icon, a title and an explanatory line, padded by the
     * scaffold's padding and then by 32 on every side. changed carries the caller's bits for
     * padding.
     */
    public static final void emptyHistoryMessage(PaddingValues padding, Composer composer, int changed) {
        composer.startRestartGroup(-2032715581);
        int dirty;
        // When the caller gives no information about padding (bits 6 are clear), padding is
        // compared here: 4 means changed, 2 means unchanged. With changed = 0 and the same
        // padding, dirty = 2, and shouldExecute may skip the body.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(padding) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Modifier modifier = ModifierPadding.padAll(ModifierPadding.padWith(SizeModifiers.fillMaxSize, padding), 32.0F);
            MeasurePolicy policy = ColumnPolicies.measurePolicy(Layouts.centerArrangement, UiConstants.centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Every layout node follows the same sequence: start the node, create it when
            // inserting or reuse it otherwise, set the measure policy, the composition locals, the
            // key hash and the modifier, then endNode. Breaking the order or skipping endNode
            // leaves the composer's node stack unbalanced.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            ImageVector icon = Utilities.historyIcon();
            CompositionLocal colorSchemeKey = ColorSchemes.local;
            IconView.icon(icon, null, null, ((AppColorScheme) composer.consume(colorSchemeKey)).primary, composer, 48, 4);
            SpacerKt.Spacer(SizeModifiers.height(Modifier.Companion, 12.0F), composer, 0);
            CompositionLocal typographyKey = Typographies.local;
            TextView.text("No sessions yet", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typographyKey)).title, composer, 6, 0, 131070);
            TextStyle body = ((AppTypography) composer.consume(typographyKey)).body;
            TextView.text("Every simulation you run is recorded here, on this device only, so you can review or replay it.",
                    null, ((AppColorScheme) composer.consume(colorSchemeKey)).mutedText, 0L, null, null, 0L, TextView.textAlign(3), 0L, 0,
                    false, 0, 0, body, composer, 6, 0, 130042);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call read observable state. The restart
        // lambda keeps padding and the original changed bits so a later recomposition can call
        // this function again with the same inputs.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SingleArgRestart(padding, changed, 1));
        }
    }

    /**
     * True when a type variable or wildcard appears anywhere inside the type. For example,
     * String[] and List<String> give false, while List<T>, T[] and List<? extends Number> give
     * true. null or an unknown Type kind goes to Failures.throwUnexpectedType, with "null" used as
     * the class name for null.
     */
    public static boolean hasUnresolvableType(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] typeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type typeArgument : typeArguments) {
                if (hasUnresolvableType(typeArgument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return hasUnresolvableType(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (type instanceof WildcardType) {
            return true;
        }
        Failures.throwUnexpectedType("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                type == null ? "null" : type.getClass().getName());
        return false;
    }

    /**
     * Each parameter uses a 3-bit slot: session at bits 1–3 (4 changed, 2 same), onClick at bits
     * 4–6 (32 or 16), onDelete at bits 7–9 (256 or 128). The mask 0x93 keeps bit 0 and the lowest
     * bit of each slot. The value 146 = 2 + 16 + 128, meaning every parameter is unchanged, so
     * only then may the body be skipped.
     */
    public static final void sessionCard(SessionRecord session, Function0 onClick, Function0 onDelete, Composer composer, int changed) {
        composer.startRestartGroup(-427126773);
        int dirty = changed | (composer.changed(session) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16)
                | (composer.changedInstance(onDelete) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The card content lambda captures session and onDelete and is remembered under its
            // key. dirty >> 3 & 0xe moves onClick's slot into the first slot of the callee; for
            // example, 32 becomes 4, which means changed.
            Layouts.clickableCard(onClick, SizeModifiers.fillMaxWidth, false, null, null, null,
                    rememberLambda(-1271250826, new ComposeContentLambda(3, session, onDelete), composer), composer,
                    dirty >> 3 & 0xe | 0x6000030);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThreeArgRestart((Object) session, onClick, (Object) onDelete, changed, 10));
        }
    }

    /**
     * Uses isInstance, so an annotation object that is a subclass or proxy of annotationClass also
     * counts. An empty array returns false.
     */
    public static boolean isAnnotationPresent(Annotation[] annotations, Class annotationClass) {
        for (Annotation annotation : annotations) {
            if (annotationClass.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    public static final void sessionDetail(SessionRecord session, HistoryState state, PaddingValues padding, Function0 onAction,
            Composer composer, int changed) {
        composer.startRestartGroup(-1672552868);
        int dirty;
        // When bit 8 of the session slot is set, session is compared by instance identity with
        // changedInstance. Otherwise changed compares it with equals. state is handled the same
        // way with bit 0x40.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(session) : composer.changedInstance(session)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(padding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        // Mask 0x493 covers bit 0 and the four parameter slots. The value 1170 = 2 + 16 + 128 +
        // 1024, meaning every slot reports unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // The camera state has no keys, so it is created once and kept for as long as this
            // call stays in the composition.
            Object cameraValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cameraValue == empty) {
                cameraValue = new MapCameraState();
                composer.updateRememberedValue(cameraValue);
            }
            MapCameraState camera = (MapCameraState) cameraValue;
            // Converts 48 dp into whole pixels at the current density. This value is the padding
            // used when the camera is fitted to the route.
            int paddingPx = Locals.toPixels(composer.consume(Locals.density), 48.0F);
            Iterable samples = state.samples;
            boolean samplesChanged = composer.changed(samples);
            Object pointsValue = composer.rememberedValue();
            EmptyList emptyList = EmptyList.INSTANCE;
            // The list of positions is rebuilt only when the samples object changes. Null samples
            // produce an empty list. The list is sized from the collection, or 10 when the size is
            // unknown.
            if (samplesChanged || pointsValue == empty) {
                Iterable iterable;
                if (samples == null) {
                    iterable = emptyList;
                } else {
                    iterable = samples;
                }
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                pointsValue = list;
                for (TrackSample sample : (Iterable<TrackSample>) iterable) {
                    list.add(sample.position);
                }
                composer.updateRememberedValue(pointsValue);
            }
            List points = (List) pointsValue;
            // The camera-fit effect object is recreated when the points, the camera instance or
            // the pixel padding change. The launched effect is keyed on the points list.
            boolean effectChanged = composer.changedInstance(points) | composer.changedInstance(camera) | composer.changed(paddingPx);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new FitCameraEffect(points, camera, paddingPx, null);
                composer.updateRememberedValue(effectValue);
            }
            launchedEffect((Function2) effectValue, composer, points);

            Modifier fillSize = SizeModifiers.fillMaxSize;
            Modifier paddedModifier = ModifierPadding.padWith(fillSize, padding);
            Arrangement.Vertical topArrangement = Layouts.topArrangement;
            Alignment.Horizontal startAlignment = UiConstants.start;
            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierMaterializer.materialize(composer, paddedModifier);
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = UiConstants.setMeasurePolicy;
            NodeUpdater.set(setPolicy, composer, columnPolicy);
            NodeSetter setLocalMap = UiConstants.setLocalMap;
            NodeUpdater.set(setLocalMap, composer, columnLocalMap);
            Integer integer = columnHash;
            NodeSetter setKeyHash = UiConstants.setCompositeKeyHash;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = UiConstants.setModifier;
            NodeUpdater.set(setModifier, composer, columnModifier);

            // Weight 1 with fill lets the map box take all the height that the stats column below
            // leaves free.
            Modifier weighted = new LayoutWeightElement(1.0F, true);
            Modifier fillWidth = SizeModifiers.fillMaxWidth;
            Modifier mapModifier = weighted.then(fillWidth);
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(UiConstants.topStart, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ModifierMaterializer.materialize(composer, mapModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocalMap, composer, boxLocalMap);
            Helpers.setCompositeKeyHash(boxHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxModifier);
            GeoPoint startPoint = session.startPoint;
            double distance = session.distanceMeters;
            // With fewer than two distinct positions there is no line to draw, so the map focuses
            // on the start point and gets an empty route. For example, a session whose samples all
            // share one position focuses on startPoint. With two distinct positions, focusPoint is
            // null and the whole list is drawn.
            GeoPoint focusPoint = ListUtils.distinctOf(points).size() < 2 ? startPoint : null;
            if (ListUtils.distinctOf(points).size() < 2) {
                points = null;
            }
            List route = points == null ? emptyList : points;
            // The callbacks below have no keys, so each is created on first composition and reused
            // unchanged afterwards.
            Object moveValue = composer.rememberedValue();
            if (moveValue == empty) {
                moveValue = new IgnoringCallback(19);
                composer.updateRememberedValue(moveValue);
            }
            Function1 onMove = (Function1) moveValue;
            Object gestureValue = composer.rememberedValue();
            if (gestureValue == empty) {
                gestureValue = new NodeSetter(21);
                composer.updateRememberedValue(gestureValue);
            }
            Function2 onGesture = (Function2) gestureValue;
            Object firstActionValue = composer.rememberedValue();
            if (firstActionValue == empty) {
                firstActionValue = new NoOpAction(22);
                composer.updateRememberedValue(firstActionValue);
            }
            Function0 firstAction = (Function0) firstActionValue;
            Object secondActionValue = composer.rememberedValue();
            if (secondActionValue == empty) {
                secondActionValue = new NoOpAction(22);
                composer.updateRememberedValue(secondActionValue);
            }
            RouteMap.show(camera, startPoint, 14.0, focusPoint, null, onMove, onGesture, firstAction, (Function0) secondActionValue,
                    fillSize, 0, null, route, false, composer, 920347016, 3072, 3072);
            // Null samples means the data has not arrived yet, so a linear progress bar is shown
            // over the map. Each branch gets its own replace group key, so switching between them
            // swaps slots cleanly.
            if (samples == null) {
                composer.startReplaceGroup(-1995141389);
                ProgressIndicators.linear(UiConstants.alignedIn(UiConstants.center), 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 62);
            } else {
                composer.startReplaceGroup(-1719784214);
            }
            composer.endReplaceGroup();
            composer.endNode();

            Modifier statsModifier = ModifierPadding.padAll(fillWidth, 16.0F);
            MeasurePolicy statsPolicy = ColumnPolicies.measurePolicy(new SpacedArrangement(12.0F, new Guards(1)), startAlignment,
                    composer, 6);
            int statsHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statsMaterialized = ModifierMaterializer.materialize(composer, statsModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, statsPolicy);
            NodeUpdater.set(setLocalMap, composer, statsLocalMap);
            Helpers.setCompositeKeyHash(statsHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, statsMaterialized);

            MeasurePolicy statsRowPolicy = RowPolicies.measurePolicy(Layouts.spaceBetween, UiConstants.top, composer, 6);
            int statsRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statsRowModifier = ModifierMaterializer.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, statsRowPolicy);
            NodeUpdater.set(setLocalMap, composer, statsRowLocalMap);
            Helpers.setCompositeKeyHash(statsRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, statsRowModifier);
            // durationMillis is divided by 1000.0, so the formatter receives seconds as a double.
            statItem("Duration", Formatters.formatDuration(session.durationMillis / 1000.0), composer, 6);
            String distanceText = Formatters.formatDistance(distance);
            // !(distance > 0.0) also catches NaN and negative values, so those cases show "0 m"
            // just like zero does.
            if (!(distance > 0.0)) {
                distanceText = null;
            }
            statItem("Distance", distanceText == null ? "0 m" : distanceText, composer, 6);
            // Multiplying by 3.6 turns metres per second into km/h; for example, 2.5 gives 9.0
            // km/h.
            statItem("Avg speed", NumberFormats.formatDecimal(session.averageSpeed * 3.6) + " km/h", composer, 6);
            // Closes the stats row. The endNode calls further down close, in order, the status
            // row, the stats column and the outer column.
            composer.endNode();

            Alignment.Vertical centerVertically = UiConstants.centerVertically;
            MeasurePolicy statusRowPolicy = RowPolicies.measurePolicy(Layouts.rowStart, centerVertically, composer, 48);
            int statusRowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statusRowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier statusRowModifier = ModifierMaterializer.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, statusRowPolicy);
            NodeUpdater.set(setLocalMap, composer, statusRowLocalMap);
            Helpers.setCompositeKeyHash(statusRowHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, statusRowModifier);
            statusLabel(session.status, composer, 0);
            // Joins the mode name and the start time with middle dots. getDateTimeInstance(2, 3)
            // selects the MEDIUM date style and the SHORT time style of the default locale, and
            // startedAt is read as epoch milliseconds.
            String summary = " \u00b7 " + Labels.modeName(session.kind) + " \u00b7 "
                    + DateFormat.getDateTimeInstance(2, 3).format(new Date(session.startedAt));
            TextStyle caption = ((AppTypography) composer.consume(Typographies.local)).caption;
            TextView.text(summary, null, ((AppColorScheme) composer.consume(ColorSchemes.local)).mutedText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, caption, composer, 0, 0, 131066);
            composer.endNode();
            // dirty >> 9 & 0xe moves onAction's slot (bits 10–12) into the callee's first slot.
            Layouts.button(onAction, fillWidth, false, null, null, null, null, null, UiSnippets.buttonContent, composer,
                    dirty >> 9 & 0xe | 0x30000030, 508);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SessionRowRestart(session, state, padding, onAction, changed));
        }
    }

    /**
     * Formats message with args and then names the method's declaring class and the method. For
     * example, "Bad %s" with "x" for Api.get gives "Bad x\n    for method Api.get". A mismatched
     * format string makes String.format throw.
     */
    public static IllegalArgumentException methodError(Method method, Exception cause, String message, Object... args) {
        String formatted = String.format(message, args);
        return new IllegalArgumentException(formatted + "\n    for method " + method.getDeclaringClass().getSimpleName() + "."
                + method.getName(), cause);
    }

    public static final void historyScreen(Function0 onBack, Function0 onNavigate, HistoryViewModel viewModel,
            Composer composer, int changed) {
        composer.startRestartGroup(-394530415);
        Function0 navigation = onBack;
        // The viewModel slot is set to 0x80 and never compared. Its value is settled inside the
        // defaults block below.
        int dirty = changed | (composer.changedInstance(onBack) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | 0x80;
        boolean hasSelection = true;
        HistoryViewModel model;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composer.startDefaults();
            int dirtyAfterDefaults;
            // Bit 0 of changed set, with defaults still valid, means the default values were
            // already computed, so the passed viewModel is kept. Otherwise the view model is
            // obtained from the current ViewModelStoreOwner. Both branches clear the viewModel
            // slot bits with ~0x380.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirtyAfterDefaults = dirty & ~0x380;
                model = viewModel;
            } else {
                ViewModelStoreOwner owner = LocalStoreOwner.current(composer);
                if (owner == null) {
                    // Without a ViewModelStoreOwner no view model can be created, so the error
                    // goes to Guards and this composition returns early.
                    Guards.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = RuntimeHelpers.defaultFactory(NodeUpdater.defaultFactoryOf(owner), composer);
                CreationExtras extras = NodeUpdater.defaultExtrasOf(owner);
                model = (HistoryViewModel) ViewModels.obtain(ClassRefs.of(HistoryViewModel.class), owner, factory, extras, composer);
                dirtyAfterDefaults = dirty & ~0x380;
            }
            composer.endDefaults();
            State uiState = SnapshotStateKt.collectAsState(model.state, null, composer, 0, 1);
            Object hostValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (hostValue == empty) {
                hostValue = new SnackbarHostState();
                composer.updateRememberedValue(hostValue);
            }
            SnackbarHostState hostState = (SnackbarHostState) hostValue;
            Object dialogValue = composer.rememberedValue();
            if (dialogValue == empty) {
                // The dialog-visible flag starts false and is remembered once. The confirm and
                // dismiss lambdas receive it so they can change it.
                dialogValue = RuntimeHelpers.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogValue);
            }
            State showDialog = (State) dialogValue;
            // (dirtyAfterDefaults & 0x70) == 32 checks whether onNavigate's slot reports a change.
            // The effect is rebuilt on that change or on a different model instance, and it is
            // launched keyed on the model.
            boolean effectChanged = (dirtyAfterDefaults & 0x70) == 32 | composer.changedInstance(model);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                HistoryEffect effect = new HistoryEffect(model, hostState, onNavigate, null, 15);
                composer.updateRememberedValue(effect);
                effectValue = effect;
            }
            launchedEffect((Function2) effectValue, composer, model);
            // The current selection drives three things: whether the back handler is enabled, the
            // title, and which navigation action the scaffold uses.
            SessionRecord selected = ((HistoryState) uiState.getValue()).selected;
            if (selected == null) {
                hasSelection = false;
            }
            boolean backChanged = composer.changedInstance(model);
            Object backValue = composer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new ViewModelAction(17, model);
                composer.updateRememberedValue(backValue);
            }
            UiToolkit.backHandler(hasSelection, (Function0) backValue, composer, 0);
            String title;
            // Title precedence: the selected session's own title, then its mode name followed by "
            // simulation", then "History" when nothing is selected.
            if (selected != null) {
                title = selected.title;
                if (title == null) {
                    title = Labels.modeName(selected.kind).concat(" simulation");
                }
            } else {
                title = "History";
            }
            // With a detail open, the navigation action becomes a remembered reference to
            // closeDetail, so the same button closes the detail instead of leaving the screen.
            if (selected != null) {
                composer.startReplaceGroup(1871041339);
                boolean closeChanged = composer.changedInstance(model);
                Object closeValue = composer.rememberedValue();
                if (closeChanged || closeValue == empty) {
                    closeValue = new MethodReference(0, model, HistoryViewModel.class, "closeDetail", "closeDetail()V", 0, 0, 11);
                    composer.updateRememberedValue(closeValue);
                }
                FunctionReference closeDetail = (FunctionReference) closeValue;
                composer.endReplaceGroup();
                navigation = (Function0) closeDetail;
            } else {
                composer.startReplaceGroup(-1186568937);
                composer.endReplaceGroup();
            }
            ScreenScaffold.show(title, navigation, rememberLambda(-1859397318, new ContentLambda(selected, model, uiState, showDialog, 5), composer),
                    hostState, rememberLambda(1828828375, new HistoryContent(selected, model, uiState), composer), composer, 28032, 0);
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(1872479460);
                Object dismissValue = composer.rememberedValue();
                if (dismissValue == empty) {
                    dismissValue = new DismissAction(showDialog, 10);
                    composer.updateRememberedValue(dismissValue);
                }
                UiToolkit.alertDialog((Function0) dismissValue, rememberLambda(-799420706, new ConfirmButton(14, model, showDialog), composer),
                        null, rememberLambda(-300863904, new DismissButton(showDialog, 4), composer), UiSnippets.titleContent,
                        UiSnippets.textContent, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 16276);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1873014737);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            model = viewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the view model that was actually used, so a recomposition
            // reuses that instance.
            scope.updateScope(new ThreeArgRestart((Object) onBack, (Object) onNavigate, (Object) model, changed, 9));
        }
    }

    public static final Modifier withCallback(Modifier modifier, Function1 callback) {
        return DrawModifierKt.drawBehind(modifier, callback);
    }

    /**
     * Remembers a LaunchedEffectImpl in the current slot and replaces it on first composition or
     * whenever key changes. Compose starts the block when the object is remembered and cancels it
     * when the object is forgotten, so replacing it restarts the effect.
     */
    public static final void launchedEffect(Function2 block, Composer composer, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
    }

    /**
     * The parameter's description is added in parentheses to the message before formatting, then
     * the text goes through methodError with no cause.
     */
    public static IllegalArgumentException parameterError(Method method, int index, String message, Object... args) {
        return methodError(method, null, message + " (" + ParameterDescriber.instance.describe(method, index) + ")", args);
    }

    public static final void launchedEffectForPair(Object key1, Object key2, Function2 block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
    }

    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int index, String message, Object... args) {
        return methodError(method, cause, message + " (" + ParameterDescriber.instance.describe(method, index) + ")", args);
    }

    public static final void launchedEffectForMap(org.maplibre.android.maps.Style map, Object key1, Object key2, Function2 block,
            Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean changed = composer.changed(map) | composer.changed(key1) | composer.changed(key2);
        Object value = composer.rememberedValue();
        if (changed || value == Composer.Companion.getEmpty()) {
            value = new LaunchedEffectImpl(context, block);
            composer.updateRememberedValue(value);
        }
    }

    /**
     * The lambda object is created once for this slot and stays the same instance afterwards.
     * update swaps in the newest block on every call, so children holding the instance always run
     * the current code.
     */
    public static final ComposableLambdaImpl rememberLambda(int key, Object block, Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new ComposableLambdaImpl(key, true, block);
            composer.updateRememberedValue(value);
        }
        ComposableLambdaImpl lambda = (ComposableLambdaImpl) value;
        lambda.update(block);
        return lambda;
    }

    /**
     * Bit 1 of mask sets replay to 0, otherwise it is 1. Bit 2 set means no extra buffer,
     * otherwise there are 16 extra slots. For example, mask 0 gives 1 + 16 = 17 slots. mask 3 with
     * a drop policy leaves no buffer to drop from and is rejected.
     */
    public static SharedFlowImpl sharedStream(int mask, BufferOverflow onBufferOverflow) {
        int extraCapacity = 0;
        int replay;
        if ((mask & 1) != 0) {
            replay = 0;
        } else {
            replay = 1;
        }
        if ((mask & 2) == 0) {
            extraCapacity = 16;
        }
        if (replay <= 0 && extraCapacity <= 0 && onBufferOverflow != BufferOverflow.SUSPEND) {
            Failures.throwInvalidArgument("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy ",
                    onBufferOverflow);
            return null;
        }
        int total = extraCapacity + replay;
        // A negative total can only come from int overflow, so it is raised to Integer.MAX_VALUE.
        int bufferCapacity = total < 0 ? Integer.MAX_VALUE : total;
        return new SharedFlowImpl(replay, bufferCapacity, onBufferOverflow);
    }

    public static final void statusLabel(TransferOutcome status, Composer composer, int changed) {
        composer.startRestartGroup(1204791223);
        // The ordinal, not the enum object, is recorded for comparison, so two equal statuses
        // count as unchanged.
        int dirty = changed | (composer.changed(status.ordinal()) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int ordinal = status.ordinal();
            Pair label;
            // Ordinal 0 shows "Completed", 1 shows "Stopped" and 2 shows "Error", each with its
            // status color. Any other ordinal goes to Guards.throwNoWhenBranch.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        Guards.throwNoWhenBranch();
                        return;
                    }
                    long errorColor = StatusColors.error;
                    ColorPalette color = new ColorPalette(errorColor);
                    label = new Pair("Error", color);
                } else {
                    long stoppedColor = StatusColors.stopped;
                    ColorPalette color = new ColorPalette(stoppedColor);
                    label = new Pair("Stopped", color);
                }
            } else {
                long completedColor = StatusColors.completed;
                ColorPalette color = new ColorPalette(completedColor);
                label = new Pair("Completed", color);
            }
            TextView.text((String) label.getFirst(), null, ((ColorPalette) label.getSecond()).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(Typographies.local)).label, composer, 0, 0, 131066);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusRestart(changed, 13, status));
        }
    }

    /**
     * An explicit CollectionInfo on the node is copied and takes priority. Otherwise, for a
     * selectable group, every child that carries the selected property becomes an item. isTooWide
     * picks the orientation: three tabs laid side by side give 1 row by 3 columns, and a vertical
     * stack gives 3 rows by 1 column. When no such children exist, nothing is set.
     */
    public static final void setCollectionInfo(AccessibilityNodeInfoCompat wrapper, SemanticsEntry node) {
        AccessibilityNodeInfo info = wrapper.unwrap();
        SemanticsConfig config = node.config();
        CollectionInfo gridInfo = (CollectionInfo) config.props.valueFor(SemanticsKeys.collectionInfo);
        if (gridInfo != null) {
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(gridInfo.getRowCount(), gridInfo.getColumnCount(), false, 0));
            return;
        }
        ArrayList list = new ArrayList<>();
        SemanticsConfig groupConfig = node.config();
        if (groupConfig.props.valueFor(SemanticsKeys.selectableGroup) != null) {
            List children = SemanticsEntry.children(4, node);
            int size = children.size();
            for (int index = 0; index < size; index++) {
                SemanticsEntry child = (SemanticsEntry) children.get(index);
                SemanticsConfig childConfig = child.config();
                if (childConfig.props.has(SemanticsKeys.selected)) {
                    list.add(child);
                }
            }
        }
        if (!list.isEmpty()) {
            boolean horizontal = isTooWide(list);
            info.setCollectionInfo(AccessibilityNodeInfo.CollectionInfo.obtain(horizontal ? 1 : list.size(), horizontal ? list.size() : 1,
                    false, 0));
        }
    }

    public static final void statItem(String label, String value, Composer composer, int changed) {
        composer.startRestartGroup(-1324995343);
        // Only value is compared here. The label's slot comes straight from the caller's changed
        // bits; callers pass 6, marking it static. With changed = 6 and the same value, dirty &
        // 0x13 = 2 + 16 = 18, so the body is skipped.
        int dirty = changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Horizontal centerHorizontally = UiConstants.centerHorizontally;
            MeasurePolicy policy = ColumnPolicies.measurePolicy(Layouts.topArrangement, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, Modifier.Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(UiConstants.setMeasurePolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocalMap, composer, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(UiConstants.setCompositeKeyHash, composer, integer);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            TextStyle labelStyle = ((AppTypography) composer.consume(Typographies.local)).label;
            TextView.text(label, null, ((AppColorScheme) composer.consume(ColorSchemes.local)).mutedText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, labelStyle, composer, 6, 0, 131066);
            // dirty >> 3 & 0xe forwards value's slot into the first slot of the text call.
            TextView.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyles.standard, composer, dirty >> 3 & 0xe, 0,
                    131070);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestart(changed, 2, label, value));
        }
    }

    /**
     * Explicit CollectionItemInfo is copied as it is, with the selected flag defaulting to false.
     * Otherwise the node gets an item position only if its parent is a selectable group with no
     * collection info or with non-negative counts, and the node itself carries selected.
     */
    public static final void setCollectionItemInfo(AccessibilityNodeInfoCompat wrapper, SemanticsEntry node) {
        SemanticsConfig config = node.config();
        if (config.props.valueFor(SemanticsKeys.collectionItemInfo) == null) {
            SemanticsEntry parent = node.parent();
            if (parent != null) {
                SemanticsConfig parentConfig = parent.config();
                if (parentConfig.props.valueFor(SemanticsKeys.selectableGroup) != null) {
                    SemanticsConfig parentInfoConfig = parent.config();
                    CollectionInfo gridInfo = (CollectionInfo) parentInfoConfig.props.valueFor(SemanticsKeys.collectionInfo);
                    if (gridInfo == null || gridInfo.getRowCount() >= 0 && gridInfo.getColumnCount() >= 0) {
                        SemanticsConfig nodeConfig = node.config();
                        if (nodeConfig.props.has(SemanticsKeys.selected)) {
                            ArrayList list = new ArrayList<>();
                            List siblings = SemanticsEntry.children(4, parent);
                            int size = siblings.size();
                            int position = 0;
                            // position counts the selectable siblings placed before this node. For
                            // example, with three tabs in a row, the third has position 2 and
                            // becomes row 0, column 2.
                            for (int index = 0; index < size; index++) {
                                SemanticsEntry sibling = (SemanticsEntry) siblings.get(index);
                                SemanticsConfig siblingConfig = sibling.config();
                                if (siblingConfig.props.has(SemanticsKeys.selected)) {
                                    list.add(sibling);
                                    if (sibling.layoutNode.placeOrder() < node.layoutNode.placeOrder()) {
                                        position++;
                                    }
                                }
                            }
                            if (!list.isEmpty()) {
                                boolean horizontal = isTooWide(list);
                                int row = horizontal ? 0 : position;
                                int column = horizontal ? position : 0;
                                SemanticsConfig selectedConfig = node.config();
                                Object selected = selectedConfig.props.valueFor(SemanticsKeys.selected);
                                AccessibilityNodeInfo.CollectionItemInfo info = AccessibilityNodeInfo.CollectionItemInfo.obtain(row,
                                        1, column, 1, false, ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue());
                                wrapper.unwrap().setCollectionItemInfo(info);
                            }
                        }
                    }
                }
            }
            return;
        }
        CollectionItemInfo itemInfo = (CollectionItemInfo) config.props.valueFor(SemanticsKeys.collectionItemInfo);
        Object selected = config.props.valueFor(SemanticsKeys.selected);
        wrapper.unwrap().setCollectionItemInfo(AccessibilityNodeInfo.CollectionItemInfo.obtain(itemInfo.getRowIndex(),
                itemInfo.getRowSpan(), itemInfo.getColumnIndex(), itemInfo.getColumnSpan(), false,
                ((Boolean) (selected == null ? Boolean.FALSE : selected)).booleanValue()));
    }

    /**
     * The effect is recorded and runs after the composition's changes are applied, not while
     * composing.
     */
    public static final void sideEffect(Function0 effect, Composer composer) {
        composer.recordSideEffect(effect);
    }

    // Scale that fits the packed source size inside the packed destination size.
    public static final float fitScale(long srcSize, long dstSize) {
        // Fits the whole source size inside the destination by using the smaller axis ratio. For a
        // 200×100 source in a 100×100 destination, min(0.5, 1.0) = 0.5. A zero source dimension
        // gives infinity or NaN.
        return Math.min(Float.intBitsToFloat((int) (dstSize >> 32)) / Float.intBitsToFloat((int) (srcSize >> 32)),
                Float.intBitsToFloat((int) (dstSize & 0xffffffffL)) / Float.intBitsToFloat((int) (srcSize & 0xffffffffL)));
    }

    /**
     * Rethrows only errors that signal a broken VM or thread: VirtualMachineError, ThreadDeath and
     * LinkageError. Any other throwable returns normally, so the caller can handle it.
     */
    public static void rethrowIfFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    // The array length is a power of two, so the index wraps around.
    public static final void setAtWrapped(Object[] array, long index, Object value) {
        // The cast applies to index first, and array.length - 1 is evaluated before the &. For a
        // length of 8, index 10 maps to 10 & 7 = 2. Truncating a long keeps its low bits, which
        // are exactly the bits the mask uses.
        array[(int) index & array.length - 1] = value;
    }

    /**
     * 0 gives CLAMP, 1 REPEAT and 2 MIRROR. 3 gives DECAL only on API 31 and up, where that enum
     * value exists, and CLAMP below that. Any other value also gives CLAMP.
     */
    public static final Shader.TileMode toTileMode(int mode) {
        if (mode == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (mode == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (mode == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (mode == 3) {
            if (Build.VERSION.SDK_INT >= 31) {
                return Shader.TileMode.DECAL;
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    public static String typeToString(Type type) {
        if (type instanceof Class) {
            // Classes use getName, so a nested class prints as Outer$Inner and a String array
            // prints as [Ljava.lang.String;. Other types print with their own toString.
            return ((Class) type).getName();
        }
        return type.toString();
    }

    public static final int shiftedSlot(int value, int slot) {
        // Operator precedence makes this value << ((slot % 10) * 3 + 1), the bit position of a
        // 3-bit parameter slot. For example, value 4 with slot 2 shifts by 7, giving 512. Slot 10
        // wraps back to a shift of 1.
        return value << slot % 10 * 3 + 1;
    }

    public static void checkNotPrimitive(Type type) {
        // Only primitive Class objects such as int.class are rejected. Integer.class and every
        // non-Class type pass.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    public static final void closeFinally(AutoCloseable resource, Throwable cause) {
        try {
            if (resource != null) {
                // When a failure is already propagating, a failure during close is attached to it
                // as suppressed, so the caller still sees the first error.
                if (cause != null) {
                    try {
                        Helpers.closeResource(resource);
                        return;
                    } catch (Throwable closeError) {
                        Utilities.attachSuppressed(cause, closeError);
                        return;
                    }
                }
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else if (resource instanceof ExecutorService) {
                    // The common pool is never shut down. Other executors get shutdown and are
                    // then awaited in day-long waits. The first interrupt escalates to
                    // shutdownNow, and the thread's interrupt flag is restored once termination is
                    // confirmed.
                    ExecutorService service = (ExecutorService) resource;
                    if (service != ForkJoinPool.commonPool()) {
                        boolean terminated = service.isTerminated();
                        if (!terminated) {
                            service.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (InterruptedException e) {
                                    if (!interrupted) {
                                        service.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                } else if (resource instanceof TypedArray) {
                    ((TypedArray) resource).recycle();
                } else if (resource instanceof MediaMetadataRetriever) {
                    ((MediaMetadataRetriever) resource).release();
                } else {
                    if (!((Object) resource instanceof MediaDrm)) {
                        throw new IllegalArgumentException();
                    }
                    ((MediaDrm) (Object) resource).release();
                }
            }
        } catch (Throwable error) {
            // close can throw checked exceptions. sneakyThrow passes them on with their type
            // unchanged and without wrapping.
            throw sneakyThrow(error);
        }
    }

    /**
     * The returned scope is tied to this composition and is cancelled when the composition leaves.
     */
    public static final CoroutineScope createScope(Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }

    /**
     * Every primitive encoder here boxes its value and passes it to encodeValue, which throws by
     * default. A subclass supports a type by overriding either encodeValue or the specific method.
     */
    public void encodeChar(char value) {
        encodeValue(value);
    }

    public void encodeDouble(double value) {
        encodeValue(value);
    }

    public void encodeDoubleElement(SerialDescriptor descriptor, int index, double value) {
        // encodeElement must run before the value is written, so the subclass learns which
        // descriptor element the value belongs to.
        encodeElement(descriptor, index);
        encodeDouble(value);
    }

    public void encodeEnum(SerialDescriptor descriptor, int index) {
        // An enum is written as its index in the descriptor, boxed as an Integer, not as its name.
        encodeValue(index);
    }

    public void encodeFloat(float value) {
        encodeValue(value);
    }

    public Types encodeInlineElement(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
        // Returns the encoder that the subclass gives for the element's own descriptor, so an
        // inline value is written with that element's rules.
        return encodeInline(descriptor.getElementDescriptor(index));
    }

    public void encodeInt(int value) {
        encodeValue(value);
    }

    public void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        encodeElement(descriptor, index);
        encodeInt(value);
    }

    public void encodeLong(long value) {
        encodeValue(value);
    }

    public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeElement(descriptor, index);
        // A nullable serializer writes null itself. For a non-null serializer, a null value is
        // written with encodeNull, and any other value goes through the serializer.
        if (serializer.getDescriptor().isNullable()) {
            encodeSerializableValue(serializer, value);
            return;
        }
        if (value == null) {
            encodeNull();
            return;
        }
        encodeSerializableValue(serializer, value);
    }

    public void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeElement(descriptor, index);
        encodeSerializableValue(serializer, value);
    }

    public void encodeShort(short value) {
        encodeValue(value);
    }

    public void encodeString(String value) {
        encodeValue(value);
    }

    public void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        encodeElement(descriptor, index);
        encodeString(value);
    }

    public void encodeValue(Object value) {
        // The message names the runtime class of the boxed value and the class of this encoder. A
        // null value fails on getClass before the message is built.
        throw new SerializationException("Non-serializable " + ClassRefs.of(value.getClass()) + " is not supported by "
                + ClassRefs.of(getClass()) + " encoder");
    }

    public void endStructure(SerialDescriptor descriptor) {
    }

    /**
     * Always true, so properties that still hold their default values are written anyway.
     */
    public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return true;
    }

    public Types beginStructure(SerialDescriptor descriptor) {
        // Nested structures reuse this same encoder instance, so a subclass's state carries
        // through nested levels.
        return this;
    }

    public void encodeBoolean(boolean value) {
        encodeValue(value);
    }

    public void encodeByte(byte value) {
        encodeValue(value);
    }

    public abstract void encodeElement(SerialDescriptor descriptor, int index);

    public abstract Types encodeInline(SerialDescriptor descriptor);

    public abstract void encodeNull();

    public abstract void encodeSerializableValue(SerializationStrategy serializer, Object value);

    public abstract SerializersModule getSerializersModule();

    /**
     * Type erasure turns the cast to T into a no-op, so any throwable escapes without being
     * wrapped. The RuntimeException return type only lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** SharedFlow's setBufferAt: the slot is the index masked by the power-of-two length. */
    public static void storeSlot(Object[] buffer, long index, Object value) {
        // Uses the same index masking as setAtWrapped, so a buffer whose length is not a power of
        // two would map indices to wrong slots.
        buffer[((int) index) & (buffer.length - 1)] = value;
    }

    /** kotlinx.coroutines' handleCoroutineException: the context's handler, else the platform's. */
    public static void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        // Unlike handleCoroutineException above, this passes the exception on directly, without
        // unwrapping a WrappedFailure first.
        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(context, exception);
    }
}
