// Library internals of ColorThemes that nothing in the app reaches, moved here verbatim from ColorThemes.java.
// This file stays out of the build (pom.xml compiler excludes).
package unnamed;

import android.app.UiModeManager;
import android.graphics.Color;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Static helpers gathered in one abstract class with no shared state between them: reflection type
 * building (typeName, typeOf, parameterizedType, typeArgument), argument checks, file deletion,
 * log formatting, string hashing and splitting, and future waiting; the only fields are the static
 * ones at the end.
 */
public abstract class ColorThemes {
    public static final String typeName(Type type) {
        if (type instanceof Class) {
            Class<?> cls = (Class) type;
            if (cls.isArray()) {
                // Walks down the component types: the innermost one gives the name, the count gives the dimensions
                int count = 0;
                // The sequence is walked twice, once for its last element and once for its length,
                // so it must give the same elements each time it is iterated.
                GeneratedSequence sequence = new GeneratedSequence(ArrayComponentStep.INSTANCE, 0, new IndexedFunction(23, type));
                StringBuilder builder = new StringBuilder();
                GeneratedSequenceIterator iterator = new GeneratedSequenceIterator(sequence);
                // An array class whose sequence yields nothing ends here with
                // NoSuchElementException rather than a name.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Sequence is empty.");
                }
                Object last = iterator.next();
                while (iterator.hasNext()) {
                    last = iterator.next();
                }
                StringBuilder result = builder.append(((Class) last).getName());
                GeneratedSequenceIterator counter = new GeneratedSequenceIterator(sequence);
                while (counter.hasNext()) {
                    counter.next();
                    // The count is checked for wrapping past Integer.MAX_VALUE, so an overflow
                    // throws ArithmeticException instead of going negative.
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                // One "[]" is appended per element counted, after the innermost element's class
                // name.
                return result.append(StringUtil.repeat(count, "[]")).toString();
            }
            return cls.getName();
        }
        return type.toString();
    }

    public static void appendElement(Appendable appendable, Object element, UnaryFunction transform) throws IOException {
        // A given transform decides the text alone; the type checks below run only when it is
        // null.
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
            return;
        }
        // A null element goes to Appendable.append((CharSequence) null), which by that interface's
        // contract appends the four characters "null".
        if (element == null || element instanceof CharSequence) {
            appendable.append((CharSequence) element);
            return;
        }
        if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
            return;
        }
        appendable.append(element.toString());
    }

    public static final Set toSet(ElementDescriptor descriptor) {
        // A NameCache already holds its names, so it is returned directly; any other descriptor is
        // copied name by name into a new set sized to its element count, and duplicate names
        // collapse into one entry.
        if (descriptor instanceof NameCache) {
            return ((NameCache) descriptor).names();
        }
        HashSet set = new HashSet(descriptor.elementCount());
        int count = descriptor.elementCount();
        for (int i = 0; i < count; i++) {
            set.add(descriptor.elementName(i));
        }
        return set;
    }

    public static void requireTrue(String message, boolean value) {
        if (!value) {
            // Whether this throws is left to Errors.invalidArgument; the method itself only
            // chooses when to call it.
            Errors.invalidArgument(message);
        }
    }

    public static void requireNonNull(Object obj) {
        // Uses a fixed message; requireNonNullWith lets the caller supply its own.
        requireNonNullWith("Argument must not be null", obj);
    }

    public static void requireNonNullWith(String message, Object obj) {
        if (obj == null) {
            Errors.nullArgument(message);
        }
    }

    public static final ElementDescriptor[] toArray(List list) {
        // Null and empty lists are treated alike and both yield the shared EMPTY array, so callers
        // never receive a fresh zero-length array.
        if (list == null || list.isEmpty()) {
            list = null;
        }
        if (list != null) {
            ElementDescriptor[] descriptors = (ElementDescriptor[]) list.toArray(new ElementDescriptor[0]);
            if (descriptors != null) {
                return descriptors;
            }
        }
        return EMPTY;
    }

    public static final Type typeOf(KotlinTypeRef kotlinType, boolean useObjectType) {
        Class<?> cls;
        TypeClassifier classifier = kotlinType.classifier();
        // A type parameter becomes a TypeVariableAdapter at once, before useObjectType or any type
        // arguments are considered.
        if (classifier instanceof TypeParameterRef) {
            return new TypeVariableAdapter((TypeParameterRef) classifier);
        }
        if (!(classifier instanceof ClassRef)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + kotlinType);
        }
        ClassRef classRef = (ClassRef) classifier;
        // useObjectType picks ClassMapping.objectType over ClassMapping.javaClass; typeArgument
        // always passes true, while the recursive array case below passes false.
        if (useObjectType) {
            cls = ClassMapping.objectType(classRef);
        } else {
            cls = ClassMapping.javaClass(classRef);
        }
        List<TypeProjection> arguments = kotlinType.arguments();
        if (!arguments.isEmpty()) {
            // With type arguments, a non-array class becomes a parameterized type; arrays with a
            // primitive component skip all of this and return the class as is.
            if (!cls.isArray()) {
                return parameterizedType(cls, arguments);
            }
            if (!cls.getComponentType().isPrimitive()) {
                TypeProjection projection = arguments.size() == 1 ? arguments.get(0) : null;
                if (projection != null) {
                    Variance variance = projection.variance;
                    // A null variance maps to -1 and returns the raw array class; otherwise the
                    // switch map turns the variance into a case number 1, 2 or 3.
                    int i = variance == null ? -1 : ty2.$SwitchMap$unnamed$ja1[variance.ordinal()];
                    if (i == -1) {
                        return cls;
                    }
                    if (i != 1) {
                        if (!(i == 2 || i == 3)) {
                            Errors.unreachable();
                            return null;
                        } else {
                            // For cases 2 and 3 the element type is resolved again; a generic
                            // element such as a type variable needs a GenericArrayTypeAdapter,
                            // while a plain Class leaves the array class unchanged.
                            Type componentType = typeOf(projection.type, false);
                            if (!(componentType instanceof Class)) {
                                return new GenericArrayTypeAdapter(componentType);
                            } else {
                                return cls;
                            }
                        }
                    }
                } else {
                    // Reached when the list does not hold exactly one projection; the method
                    // returns null only if Checks.illegalArgument returns.
                    Checks.illegalArgument("kotlin.Array must have exactly one type argument: ", kotlinType);
                    return null;
                }
            }
        }
        return cls;
    }

    public static final ParameterizedTypeAdapter parameterizedType(Class cls, List<TypeProjection> list) {
        Class<?> declaringClass = cls.getDeclaringClass();
        // Three shapes: a top-level class has no owner, a static nested class gets its raw
        // declaring class as owner, and an inner class gets a parameterized owner built from the
        // remaining arguments.
        if (declaringClass == null) {
            Iterable<TypeProjection> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(iterable, 10));
            for (TypeProjection projection : iterable) {
                arrayList.add(typeArgument(projection));
            }
            return new ParameterizedTypeAdapter(cls, null, arrayList);
        } else if (Modifier.isStatic(cls.getModifiers())) {
            Iterable<TypeProjection> iterable = list;
            ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(iterable, 10));
            for (TypeProjection projection : iterable) {
                arrayList.add(typeArgument(projection));
            }
            return new ParameterizedTypeAdapter(cls, declaringClass, arrayList);
        } else {
            // The list holds the class's own arguments first, then the owner's; for
            // Outer<A>.Inner<B> given [B, A], length is 1, so Inner takes [B] and the recursive
            // call builds Outer from [A].
            int length = cls.getTypeParameters().length;
            ParameterizedTypeAdapter ownerType = parameterizedType(declaringClass, list.subList(length, list.size()));
            Iterable<TypeProjection> subList = list.subList(0, length);
            ArrayList arrayList = new ArrayList(CollectionUtil.sizeOrDefault(subList, 10));
            for (TypeProjection projection : subList) {
                arrayList.add(typeArgument(projection));
            }
            return new ParameterizedTypeAdapter(cls, ownerType, arrayList);
        }
    }

    public static boolean deleteRecursively(File file) {
        // A plain file is deleted and reported as true without looking at what File.delete
        // returned.
        if (!file.isDirectory()) {
            file.delete();
            return true;
        }
        File[] listFiles = file.listFiles();
        // listFiles returns null when the directory cannot be read; that is the only way this
        // method yields false.
        if (listFiles == null) {
            return false;
        }
        boolean result = true;
        for (File child : listFiles) {
            // The recursive call comes before the && so that a failed child does not stop the
            // remaining children from being visited.
            result = deleteRecursively(child) && result;
        }
        return result;
    }

    public static void logMessage(int level, String tag, String format, Object... args) {
        // Messages below ordinal 1 are dropped before any formatting work is done.
        if (DispatchKinds.ordinal(level) >= 1) {
            String prefix = DispatchKinds.concat("(26.6.0) [", tag, "]: ");
            if (args.length > 0) {
                // Large messages and strings are replaced by short placeholders before formatting
                for (int index = 0; index < args.length; index++) {
                    Object obj = args[index];
                    if (obj != null) {
                        if (obj instanceof LiteMessage) {
                            int size = ((GeneratedLiteMessage) obj).serializedSize(null);
                            // Messages over 131072 serialized bytes become a placeholder; for
                            // example 200000 bytes gives "195.3 KB", and 2097152 bytes, being at
                            // least 1048576, gives "2.00 MB".
                            if (size > 131072) {
                                args[index] = TextJoin.join("<", obj.getClass().getSimpleName(), " truncated for logging (Size: ",
                                        size >= 1048576 ? String.format("%.2f MB", Double.valueOf(size / 1.048576E06))
                                        : String.format("%.1f KB", Double.valueOf(size / 1024.0)), ")>");
                            }
                        } else if (obj instanceof String) {
                            String text = (String) obj;
                            // Longer strings keep their first 4096 characters plus a marker; the
                            // caller's varargs array is changed in place.
                            if (text.length() > 4096) {
                                String substring = text.substring(0, 4096);
                                args[index] = substring.concat("... <String truncated>");
                            }
                        }
                    }
                }
            }
            // Formatting runs only when arguments exist, so a message without arguments keeps any
            // percent signs literally.
            if (args.length > 0) {
                format = String.format(format, args);
            }
            String message = prefix.concat(format);
            int ordinal = DispatchKinds.ordinal(level);
            // Ordinal 1 logs at warning level, while ordinal 2 is passed to Errors.fail as a level
            // that must never be logged.
            if (ordinal != 0) {
                if (ordinal == 1) {
                    Log.w("Firestore", message);
                } else if (ordinal == 2) {
                    Errors.fail("Trying to log something on level NONE");
                }
            } else {
                Log.i("Firestore", message);
            }
        }
    }

    // Bits of the mask select which arguments fall back to their defaults
    public static DataFlow invokeWithDefaults(FusibleSource source, ExecutionContext context, int capacity, OverflowPolicy overflow, int mask) {
        // Each set bit replaces one argument; for example mask 6 sets capacity to -3 and overflow
        // to SUSPEND while keeping the caller's context.
        if ((mask & 1) != 0) {
            context = EmptyExecutionContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            overflow = OverflowPolicy.SUSPEND;
        }
        return source.fuse(context, capacity, overflow);
    }

    public static final Type typeArgument(TypeProjection projection) {
        WildcardTypeAdapter wildcard;
        Variance variance = projection.variance;
        // A null variance is a star projection and becomes the shared STAR wildcard without
        // resolving any type.
        if (variance == null) {
            return WildcardTypeAdapter.STAR;
        }
        KotlinTypeRef kotlinType = projection.type;
        int ordinal = variance.ordinal();
        // Ordinal 0 uses the type itself; ordinals 1 and 2 wrap it in a wildcard, placing it in
        // the second or first constructor slot respectively.
        if (ordinal == 0) {
            return typeOf(kotlinType, true);
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                Errors.unreachable();
                return null;
            }
            wildcard = new WildcardTypeAdapter(typeOf(kotlinType, true), null);
        } else {
            wildcard = new WildcardTypeAdapter(null, typeOf(kotlinType, true));
        }
        return wildcard;
    }


    public static final ClassRef kClassOf(KotlinTypeRef kotlinType) {
        ClassRef classRef = null;
        TypeClassifier classifier = kotlinType.classifier();
        // Only a class classifier succeeds; a type parameter throws here with an explanation, and
        // any other classifier goes to Checks.illegalArgument, leaving null returned only if that
        // call returns.
        if (classifier instanceof ClassRef) {
            classRef = (ClassRef) classifier;
        } else if (classifier instanceof TypeParameterRef) {
            throw new IllegalArgumentException("Captured type parameter " + classifier + " from generic non-reified function. " + "Such functionality cannot be supported because " + classifier + " is erased, either specify serializer explicitly or make " + "calling function inline with reified " + classifier + ".");
        } else {
            Checks.illegalArgument("Only KClass supported as classifier, got ", classifier);
        }
        return classRef;
    }

    public static final void throwSerializerNotFound(ClassRef classRef) {
        String name = ((ReflectiveClassRef) classRef).simpleName();
        // Classes without a simple name get a placeholder so the message still reads clearly.
        if (name == null) {
            name = "<local class name not available>";
        }
        throw new SerializationError("Serializer for class '" + name + "' is not found.\n" + "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n" + "");
    }

    public static int murmurHash32(String str) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        int length = bytes.length;
        int tail = 0;
        int offset = 0;
        int hash = 0;
        int blockEnd;
        while (true) {
            // Whole 4-byte blocks are mixed first; each block is read little-endian, so byte
            // offset+3 supplies the top eight bits.
            blockEnd = length & ~3;
            if (offset >= blockEnd) {
                break;
            }
            int block = ((bytes[offset] & 255) | ((bytes[offset + 1] & 255) << 8) | ((bytes[offset + 2] & 255) << 16) | (bytes[offset + 3] << 24)) * -862048943;
            int mixed = hash ^ (((block >>> 17) | (block << 15)) * 461845907);
            hash = (((mixed >>> 19) | (mixed << 13)) * 5) - 430675100;
            offset += 4;
        }
        // The 1 to 3 leftover bytes are mixed once, with the three-byte case folding in the byte
        // at blockEnd + 2 and then the two-byte case's byte at blockEnd + 1.
        int remainder = length & 3;
        int k;
        if (remainder != 1) {
            if (remainder != 2) {
                if (remainder == 3) {
                    tail = (bytes[blockEnd + 2] & 255) << 16;
                    tail |= (bytes[blockEnd + 1] & 255) << 8;
                    k = ((bytes[blockEnd] & 255) | tail) * -862048943;
                    hash ^= ((k >>> 17) | (k << 15)) * 461845907;
                }
            } else {
                tail |= (bytes[blockEnd + 1] & 255) << 8;
                k = ((bytes[blockEnd] & 255) | tail) * -862048943;
                hash ^= ((k >>> 17) | (k << 15)) * 461845907;
            }
        } else {
            k = ((bytes[blockEnd] & 255) | tail) * -862048943;
            hash ^= ((k >>> 17) | (k << 15)) * 461845907;
        }
        // The byte length is folded in before the final shifts and multiplies, so inputs that
        // differ only in trailing zero bytes still hash differently.
        int mixedLength = hash ^ length;
        int first = (mixedLength ^ (mixedLength >>> 16)) * -2048144789;
        int second = (first ^ (first >>> 13)) * -1028477387;
        return second ^ (second >>> 16);
    }

    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        // An interrupt does not end the wait: it is remembered and get is called again until the
        // future completes.
        while (true) {
            try {
                Object obj = future.get();
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                return obj;
            } catch (InterruptedException e) {
                interrupted = true;
            } catch (Throwable t) {
                // The remembered interrupt is restored before the failure is rethrown, just as it
                // is before a normal return.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw t;
            }
        }
    }

    public static boolean equalsNullable(Object first, Object second) {
        // Two nulls count as equal; a null first argument against a non-null second gives false
        // without calling equals.
        return first == second || (first != null && first.equals(second));
    }

    /**
     * For example "ab漢c" gives ["ab", "漢", "c"]; "don't go" gives ["don't", "go"] with
     * allowApostrophe and ["don", "t", "go"] without; null gives null and "" gives an empty array.
     */
    public static String[] splitWords(String text, boolean allowApostrophe) {
        if (text == null) return null;
        ArrayList<String> list = new ArrayList<>();
        char[] chars = text.toCharArray();
        boolean wordActive = false;
        int wordStart = 0;
        int offset = 0;

        while (offset < text.length()) {
            int codePoint = Character.codePointAt(chars, offset);
            // The loop steps by whole code points, so a surrogate pair advances offset by 2 and is
            // never split apart.
            int charCount = Character.charCount(codePoint);

            if (Character.isLetter(codePoint)) {
                Character.UnicodeBlock block = Character.UnicodeBlock.of(codePoint);
                if (block.equals(Character.UnicodeBlock.BOPOMOFO) ||
                        block.equals(Character.UnicodeBlock.BOPOMOFO_EXTENDED) ||
                        block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY) ||
                        block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) ||
                        block.equals(Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) ||
                        block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS) ||
                        block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A) ||
                        block.equals(Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B) ||
                        block.equals(Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS) ||
                        block.equals(Character.UnicodeBlock.HANGUL_JAMO) ||
                        block.equals(Character.UnicodeBlock.HANGUL_SYLLABLES) ||
                        block.equals(Character.UnicodeBlock.HIRAGANA) ||
                        block.equals(Character.UnicodeBlock.KATAKANA) ||
                        block.equals(Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS) ||
                        (codePoint >= 65382 && codePoint <= 65437) ||
                        (codePoint >= 65441 && codePoint <= 65500)) {
                    // Letters in these blocks and ranges end any pending word and each form a
                    // single-character word of their own.
                    if (wordActive) {
                        list.add(new String(chars, wordStart, offset - wordStart));
                    }
                    list.add(new String(chars, offset, charCount));
                    wordActive = false;
                } else if (Character.isLetterOrDigit(codePoint) ||
                        Character.getType(codePoint) == Character.NON_SPACING_MARK ||
                        Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                    if (!wordActive) wordStart = offset;
                    wordActive = true;
                } else if (allowApostrophe && charCount == 1 && Character.toChars(codePoint)[0] == '\'') {
                    if (!wordActive) wordStart = offset;
                    wordActive = true;
                } else {
                    if (wordActive) {
                        list.add(new String(chars, wordStart, offset - wordStart));
                    }
                    wordActive = false;
                }
            } else if (Character.isLetterOrDigit(codePoint) ||
                    Character.getType(codePoint) == Character.NON_SPACING_MARK ||
                    Character.getType(codePoint) == Character.COMBINING_SPACING_MARK) {
                if (!wordActive) wordStart = offset;
                wordActive = true;
            } else if (allowApostrophe && charCount == 1 && Character.toChars(codePoint)[0] == '\'') {
                if (!wordActive) wordStart = offset;
                wordActive = true;
            } else {
                if (wordActive) {
                    list.add(new String(chars, wordStart, offset - wordStart));
                }
                wordActive = false;
            }
            offset += charCount;
        }

        // A word still open at the end of the text is added here, since no separator closed it.
        if (wordActive) {
            list.add(new String(chars, wordStart, offset - wordStart));
        }

        return list.toArray(new String[list.size()]);
    }
    /**
     * Shared zero-length array returned by toArray for null or empty lists.
     */
    public static final ElementDescriptor[] EMPTY = new ElementDescriptor[0];
    public static final IndexedCallback cache = new IndexedCallback(19);
    /**
     * No method of this class assigns it, so it stays null until code elsewhere sets it.
     */
    public static UiModeManager uiModeManager;
    public static final IndexedHandler registry = new IndexedHandler(18);
}
