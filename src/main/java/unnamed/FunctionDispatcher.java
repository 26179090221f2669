/*
 * Maps an integer selector to one of many unrelated single-argument behaviours behind the
 * UnaryFunction interface, so one class can stand in for many small callbacks. The constructor
 * fixes kind once, and every later invoke call branches on it, casts the argument to the type that
 * branch expects and returns or builds a value. Some branches delegate to library entry points,
 * others build JSON descriptor elements, check parameter counts for function-style operations,
 * format key/value text, read rows from prepared queries or render type projections. No state is
 * shared between calls apart from the immutable kind.
 */
package unnamed;

import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.logging.LoggingConfig;
import io.ktor.client.plugins.logging.LoggingKt;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.client.plugins.sse.SSEKt;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.MimesKt;
import io.ktor.http.RangesSpecifier;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import io.ktor.utils.io.LookAheadSuspendSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Single-argument function whose behaviour is selected by {@code kind}.
 */
public final class FunctionDispatcher implements UnaryFunction {
    /**
     * Selects the branch taken by invoke; values from 0 to 28 have their own branch and any other
     * value falls through to the URL builder branch.
     */
    public final int kind;



    /**
     * The kind is stored as given with no range check, so an out-of-range value only shows up
     * later as the default branch.
     */
    public FunctionDispatcher(int kind) {
        this.kind = kind;
    }


    /**
     * Each branch casts p0 unchecked, so an argument of the wrong type for the current kind fails
     * with ClassCastException rather than being ignored.
     */
    @Override
    public final Object invoke(Object p0) {
        Object result;
        if (kind == 0)
            return HttpUrlEncodedKt.a((ParameterPair) p0);
        else if (kind == 1) {
            DescriptorBuilder builder = (DescriptorBuilder) p0;
            // Calling getClass() dereferences the argument, so a null argument throws
            // NullPointerException here before any element is added; later branches use the same
            // pattern.
            builder.getClass();
            // Registers five named elements in this fixed order; each descriptor is deferred and
            // is only produced through a DescriptorSupplier when first needed.
            builder.element("JsonPrimitive", new DeferredDescriptor(new DescriptorSupplier(2)));
            builder.element("JsonNull", new DeferredDescriptor(new DescriptorSupplier(3)));
            builder.element("JsonLiteral", new DeferredDescriptor(new DescriptorSupplier(4)));
            builder.element("JsonObject", new DeferredDescriptor(new DescriptorSupplier(5)));
            builder.element("JsonArray", new DeferredDescriptor(new DescriptorSupplier(6)));
            return UnitResult.INSTANCE;
        } else if (kind == 2) {
            Map.Entry entry = (Map.Entry) p0;
            entry.getClass();
            // For a key "a" whose value prints as 1, the result is the quoted key followed by
            // ":1", in the form of a JSON object member.
            String key = (String) entry.getKey();
            JsonNode value = (JsonNode) entry.getValue();
            StringBuilder sb = new StringBuilder();
            StringQuoter.appendQuoted(key, sb);
            return sb.append(':').append(value).toString();
        } else if (kind == 3)
            return JsonSupportKt.a((JsonConfigBuilder) p0);
        else if (kind == 4)
            return LoggingKt.a((LoggingConfig) p0);
        else if (kind == 5)
            return LoggingKt.c((ClientPluginBuilder) p0);
        else if (kind == 6) {
            // Kinds 6 and 7 differ only in the CompositeFunction kind they build (12 versus 11);
            // the parameter list is passed on without any size check.
            List this_ = (List) p0;
            this_.getClass();
            final List list = this_;
            return new CompositeFunction(12, list);
        } else if (kind == 7) {
            List this_ = (List) p0;
            this_.getClass();
            final List list = this_;
            return new CompositeFunction(11, list);
        } else if (kind == 8) {
            final UnaryFunction operand;
            {
                List this_ = (List) p0;
                this_.getClass();
                int i = this_.size();
                // Exactly one operand is required; a list of size 2 reports "2 were given" and
                // never reaches the get(0) below.
                if (i != 1) {
                    CoroutineUtil.fail("IsNull function should have exactly 1 params, but %d were given.", i);
                    throw null;
                }
                operand = (UnaryFunction) this_.get(0);
            }
            // Kinds 8 and 9 share the same one-operand check and differ only in the UnaryOperation
            // kind, 6 for the IsNull form and 5 for IsNotNull.
            return new UnaryOperation(6, operand);
        } else if (kind == 9) {
            final UnaryFunction operand;
            {
                List this_ = (List) p0;
                this_.getClass();
                int i = this_.size();
                if (i != 1) {
                    CoroutineUtil.fail("IsNotNull function should have exactly 1 params, but %d were given.", i);
                    throw null;
                }
                operand = (UnaryFunction) this_.get(0);
            }
            return new UnaryOperation(5, operand);
        } else if (kind == 10)
            return LookAheadSuspendSession.a((LookAheadInput) p0);
        else if (kind == 11) {
            List this_ = (List) p0;
            this_.getClass();
            final List list = this_;
            int i = this_.size();
            // An odd count such as 3 is rejected, while an empty list (size 0) passes and builds
            // the composite.
            if (i % 2 != 0) {
                CoroutineUtil.fail("Function should have even number of params, but %d were given.", i);
                throw null;
            }
            return new CompositeFunction(13, list);
        } else if (kind == 12)
            return MimesKt.a((String) p0);
        else if (kind == 13) {
            Map.Entry this_ = (Map.Entry) p0;
            this_.getClass();
            final Map.Entry entry = this_;
            String paramValue;
            final Object value = entry.getValue();
            // Byte arrays need their own rendering because String.valueOf on an array does not
            // list its elements.
            if (value instanceof byte[]) {
                // Render byte arrays as "[b0, b1, ...]"
                byte[] bytes = (byte[]) value;
                StringBuilder sb = new StringBuilder();
                sb.append((CharSequence) "[");
                int times = bytes.length;
                int count = 0;
                for (int i = 0; i < times; i++) {
                    byte item = bytes[i];
                    ++count;
                    // The separator goes before every element after the first, so {1, -2} gives
                    // "[1, -2]" and an empty array gives "[]".
                    if (count > 1) sb.append((CharSequence) ", ");
                    sb.append((CharSequence) String.valueOf(item));
                }
                sb.append((CharSequence) "]");
                paramValue = sb.toString();
            } else paramValue = String.valueOf(entry.getValue());
            // Produces an indented line such as "  name = [1, -2]", where the key must be a
            // TokenHolder whose name field supplies the left side.
            return String.format("  %s = %s", ((TokenHolder) entry.getKey()).name, paramValue);
        } else if (kind == 14)
            return OkHttpConfig.c((ClientBuilder) p0);
        else if (kind == 15)
            return OkHttpEngine.o((EngineClient) p0);
        else if (kind == 16)
            return RangesSpecifier.a((String) p0);
        else if (kind == 17) {
            ValueSource this_ = (ValueSource) p0;
            this_.getClass();
            final ValueSource valueSource = this_;
            // Simply unwraps the source, so the result is whatever value() returns, null included.
            return valueSource.value();
        } else if (kind == 18)
            return ResponseObserverKt.a((ClientPluginBuilder) p0);
        else if (kind == 19) {
            CallContext value = (CallContext) p0;
            value.getClass();
            // This branch never returns; after the null check it always ends by throwing
            // AbortException.
            throw new AbortException(0);
        } else if (kind == 20)
            return SSEKt.a((ClientPluginBuilder) p0);
        else if (kind == 21) {
            final Object p0_ = p0;
            // Returns a boxed Boolean and accepts null, unlike the branches that call getClass()
            // first.
            return p0_ == null;
        } else if (kind == 22) {
            TypeReference value = (TypeReference) p0;
            value.getClass();
            final TypeReference kType = (TypeReference) p0;
            // A registered serializer wins; only when none is found does an interface type get an
            // InterfaceSerializer, and any other type yields null.
            TypeSerializer serializer = TypeLookup.findSerializer(kType);
            if (serializer != null) return serializer;
            return TypeLookup.javaClassOf(kType).isInterface() ? new InterfaceSerializer(kType) : null;
        } else if (kind == 23) {
            TypeReference value = (TypeReference) p0;
            value.getClass();
            final TypeReference kType = (TypeReference) p0;
            TypeSerializer _tmp = TypeLookup.findSerializer(kType);
            if (_tmp == null) {
                if (TypeLookup.javaClassOf(kType).isInterface()) _tmp = new InterfaceSerializer(kType);
                else _tmp = null;
            }
            // Same lookup as kind 22, but a found serializer is passed through
            // SerializerWrappers.wrap, while null stays null.
            return _tmp != null ? SerializerWrappers.wrap(_tmp) : null;
        } else if (kind == 24) {
            SortOrder value = (SortOrder) p0;
            value.getClass();
            final SortOrder sortOrder = (SortOrder) p0;
            // The direction word is appended directly to the column name, so a column "id" sorted
            // ascending gives "idasc".
            return sortOrder.column.getName() + (sortOrder.direction == SortDirection.ASCENDING ? "asc" : "desc");
        } else if (kind == 25) {
            DatabaseConnection value = (DatabaseConnection) p0;
            value.getClass();
            final DatabaseConnection connection = (DatabaseConnection) p0;
            // The finally block closes the query on both normal return and exception, and the list
            // holds the first column of every row in step order.
            final PreparedQuery query = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo");
            try {
                ArrayList arrayList = new ArrayList();
                while (query.step()) arrayList.add(query.getText(0));
                return arrayList;
            } finally {
                query.close();
            }
        } else if (kind == 26) {
            PreparedQuery this_ = (PreparedQuery) p0;
            this_.getClass();
            final PreparedQuery query = this_;
            // Advances the query by one row and reports whether a row was available.
            return query.step();
        } else if (kind == 27) {
            PreparedQuery this_ = (PreparedQuery) p0;
            this_.getClass();
            final PreparedQuery query = this_;
            final IntSetBuilder setBuilder = new IntSetBuilder();
            while (query.step()) setBuilder.add((int) query.getLong(0));
            return SetBuilders.build(setBuilder);
        } else if (kind == 28) {
            final TypeArgument projection = (TypeArgument) p0;
            projection.getClass();
            final ProjectionVariance variance = projection.variance;
            // A null variance stands for a star projection and is rendered as "*" without looking
            // at the type.
            if (variance == null) {
                result = "*";
            } else {
                TypeInfo type = projection.type;
                final TypeDescriptor descriptor = type instanceof TypeDescriptor ? (TypeDescriptor) type : null;
                TypeDescriptor f = descriptor;
                String description;
                if (f != null) description = f.render(true);
                else description = String.valueOf(projection.type);
                // Ordinal 0 keeps the bare description, 1 prefixes "in " and 2 prefixes "out ",
                // giving for example "out String".
                result = switch (variance.ordinal()) {
                    case 0 -> description;
                    case 1 -> "in " + description;
                    case 2 -> "out " + description;
                    default -> {
                        Branches.unreachable();
                        yield null;
                    }
                };
            }
        }
        else {
            // Reached for every kind outside 0 to 28, including negative values.
            return URLBuilderKt.a((URLBuilder) p0);
        }
        // Only kind 28 assigns result and reaches this return; every other branch returns or
        // throws earlier.
        return result;
    }



    /**
     * The second argument is ignored; the instance behaves exactly like one built with the
     * single-argument constructor.
     */
    public FunctionDispatcher(int kind, Object marker) {
        this.kind = kind;
    }
}
