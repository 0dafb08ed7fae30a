// Stand-in for Fabric Loader and Mixin, a java agent: weaves each client mixin into its target class as that loads,
// with @Inject handlers called at HEAD, TAIL or RETURN; start() runs the main, then the client entrypoints.
package net.fabricmc.loader.impl;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import java.io.*;
import java.lang.instrument.*;
import java.security.ProtectionDomain;
import java.util.*;
import net.fabricmc.api.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;
import org.objectweb.asm.tree.*;

public final class FabricLoaderImpl implements ClassFileTransformer, Opcodes {
    private static final Map<String, List<String>> ENTRYPOINTS = Map.of("main", new ArrayList<>(), "client", new ArrayList<>());
    private static final Map<String, List<ClassNode>> MIXINS = new HashMap<>();
    private static final Map<String, Map<String, String>> REFMAPS = new HashMap<>();

    record ModJson(Map<String, List<String>> entrypoints, List<String> mixins) {}

    record MixinJson(@SerializedName("package") String mixinPackage, String refmap, List<String> client) {}

    record RefmapJson(Map<String, Map<String, String>> mappings) {}

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        ModJson mod = json(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), ModJson.class);
        ENTRYPOINTS.forEach((kind, names) -> names.addAll(mod.entrypoints().getOrDefault(kind, List.of())));
        for (String configName : mod.mixins()) {
            MixinJson config = json(ClassLoader.getSystemResourceAsStream(configName), MixinJson.class);
            REFMAPS.putAll(json(ClassLoader.getSystemResourceAsStream(config.refmap()), RefmapJson.class).mappings());
            // Only each config's client list is woven, whereas Mixin also applies the mixins list,
            // and the server list on a server.
            for (String name : config.client()) {
                ClassNode mixin = new ClassNode();
                new ClassReader(config.mixinPackage() + "." + name).accept(mixin, 0);
                for (Object target : (List<?>) annotation(mixin.invisibleAnnotations, "Mixin").get("value")) {
                    MIXINS.computeIfAbsent(((Type) target).getInternalName(), key -> new ArrayList<>()).add(mixin);
                }
            }
        }
        instrumentation.addTransformer(new FabricLoaderImpl());
    }

    public static void start() throws ReflectiveOperationException {
        for (String name : ENTRYPOINTS.get("main")) ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        for (String name : ENTRYPOINTS.get("client")) ((ClientModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitializeClient();
    }

    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (!MIXINS.containsKey(className)) return null;
        ClassNode target = new ClassNode();
        new ClassReader(bytes).accept(target, 0);
        for (ClassNode mixin : MIXINS.get(className)) weave(target, mixin);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        target.accept(writer);
        return writer.toByteArray();
    }

    private static void weave(ClassNode target, ClassNode mixin) {
        ClassNode copy = new ClassNode();
        mixin.accept(new ClassRemapper(copy, new SimpleRemapper(mixin.name, target.name)));
        // Only methods are copied, whereas Mixin also merges a mixin's fields into the target.
        for (MethodNode handler : copy.methods) {
            if (handler.name.equals("<init>")) continue;
            target.methods.add(handler);
            // Methods carrying other Mixin annotations, such as @Redirect, are copied in but never
            // called; only @Inject gets call sites.
            Map<String, Object> inject = annotation(handler.invisibleAnnotations, "injection/Inject");
            if (inject == null) continue;
            String at = (String) ((AnnotationNode) inject.get("at")).values.get(1);
            for (Object method : (List<?>) inject.get("method")) {
                String ref = REFMAPS.get(mixin.name).get((String) method);
                MethodNode into = target.methods.stream().filter(m -> ref.endsWith(";" + m.name + m.desc)).findFirst().orElseThrow();
                List<AbstractInsnNode> points = new ArrayList<>();
                for (AbstractInsnNode insn : into.instructions) if (insn.getOpcode() >= IRETURN && insn.getOpcode() <= RETURN) points.add(insn);
                if (at.equals("HEAD")) points = List.of(into.instructions.getFirst());
                if (at.equals("TAIL")) points = points.subList(points.size() - 1, points.size());
                // Cancelling works only at HEAD, whereas Mixin honours cancellable at any
                // injection point.
                for (AbstractInsnNode point : points) into.instructions.insertBefore(point, call(target.name, into, handler, at.equals("HEAD") && inject.get("cancellable") == Boolean.TRUE));
            }
        }
    }

    private static InsnList call(String owner, MethodNode method, MethodNode handler, boolean cancellable) {
        Type returns = Type.getReturnType(method.desc);
        Type info = Type.getObjectType("org/spongepowered/asm/mixin/injection/callback/CallbackInfo" + (returns == Type.VOID_TYPE ? "" : "Returnable"));
        MethodNode code = new MethodNode();
        GeneratorAdapter generator = new GeneratorAdapter(code, method.access, method.name, method.desc);
        int local = generator.newLocal(info);
        generator.newInstance(info);
        generator.dup();
        generator.push(method.name);
        generator.push(cancellable);
        generator.invokeConstructor(info, Method.getMethod("void <init>(String, boolean)"));
        generator.storeLocal(local);
        generator.loadThis();
        generator.loadArgs();
        generator.loadLocal(local);
        generator.visitMethodInsn(INVOKESPECIAL, owner, handler.name, handler.desc, false);
        if (cancellable) {
            Label proceed = new Label();
            generator.loadLocal(local);
            generator.invokeVirtual(info, Method.getMethod("boolean isCancelled()"));
            generator.ifZCmp(GeneratorAdapter.EQ, proceed);
            if (returns != Type.VOID_TYPE) {
                generator.loadLocal(local);
                generator.invokeVirtual(info, Method.getMethod("Object getReturnValue()"));
                generator.unbox(returns);
            }
            generator.returnValue();
            generator.mark(proceed);
            code.instructions.add(new FrameNode(F_SAME, 0, null, 0, null));
        }
        return code.instructions;
    }

    private static Map<String, Object> annotation(List<AnnotationNode> annotations, String name) {
        for (AnnotationNode annotation : annotations == null ? List.<AnnotationNode>of() : annotations) {
            if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/" + name + ";")) continue;
            Map<String, Object> values = new HashMap<>();
            for (int i = 0; i < annotation.values.size(); i += 2) values.put((String) annotation.values.get(i), annotation.values.get(i + 1));
            return values;
        }
        return null;
    }

    private static <T> T json(InputStream in, Class<T> type) throws IOException {
        try (Reader reader = new InputStreamReader(in)) { return new Gson().fromJson(reader, type); }
    }
}
