/*
 * checkFunctionType works out the arity an object supports. On a mismatch it hands off to
 * throwCce, which builds a ClassCastException message naming the object's class and the expected
 * kotlin.jvm.functions.FunctionN type. A null object passes with no check at all.
 */
package app.feed;

/**
 * Runtime checks for casts to Kotlin function types of a given arity.
 */
public final class FunctionTypeChecks {
	/**
	 * Only FunctionBase objects can match; any other non-null object fails. Example: a
	 * UnaryFunction checked with arity 2 resolves to 1, so it throws with
	 * "kotlin.jvm.functions.Function2" as the target type.
	 */
	public static final void checkFunctionType(Object o, int arity) {
		boolean matches;
		if (o != null) {
			if (o instanceof FunctionBase) {
				int actualArity;
				// ArityFunction is tested first, so its own getArity wins over any fixed-arity
				// interface the object also implements. After that, the first matching type in
				// this chain decides, from 0 up to 22.
				if (o instanceof ArityFunction) {
					actualArity = ((ArityFunction) o).getArity();
				} else if (o instanceof Provider2) {
					actualArity = 0;
				} else if (o instanceof UnaryFunction) {
					actualArity = 1;
				} else if (o instanceof BinaryOp) {
					actualArity = 2;
				} else if (o instanceof SupplierFn) {
					actualArity = 3;
				} else if (o instanceof ReducerFn) {
					actualArity = 4;
				} else if (o instanceof MapperFn) {
					actualArity = 5;
				} else if (o instanceof PredicateFn) {
					actualArity = 6;
				} else if (o instanceof ConsumerFn) {
					actualArity = 7;
				} else if (o instanceof ProducerFn) {
					actualArity = 8;
				} else if (o instanceof ComparatorFn) {
					actualArity = 9;
				} else if (o instanceof ParserFn) {
					actualArity = 10;
				} else if (o instanceof ConverterFn) {
					actualArity = 11;
				} else if (o instanceof RunnableFn) {
					actualArity = 12;
				} else if (o instanceof ListenerFn) {
					actualArity = 13;
				} else if (o instanceof ActionFn) {
					actualArity = 14;
				} else if (o instanceof TransformFn) {
					actualArity = 15;
				} else if (o instanceof FilterFn) {
					actualArity = 16;
				} else if (o instanceof HandlerFn) {
					actualArity = 17;
				} else if (o instanceof CallbackFn) {
					actualArity = 18;
				} else if (o instanceof ResolverFn) {
					actualArity = 19;
				} else if (o instanceof ObserverFn) {
					actualArity = 20;
				} else if (o instanceof ValidatorFn) {
					actualArity = 21;
				} else if (o instanceof FactoryFn) {
					actualArity = 22;
				} else {
					// A FunctionBase with none of these types gets -1, which fails for any
					// non-negative arity.
					actualArity = -1;
				}
				matches = actualArity == arity;
			} else {
				matches = false;
			}
			if (!matches) {
				throwCce(o, new StringBuilder("kotlin.jvm.functions.Function").append(arity).toString());
			}
		}
	}

	/**
	 * Always ends by throwing. For a null object the message starts with "null". The exception
	 * passes through ThrowableUtils.sanitizeStackTrace with this class's name before it is thrown.
	 */
	public static void throwCce(Object o, String typeName) {
		String className = o == null ? "null" : o.getClass().getName();
		String message = new StringBuilder().append(className).append(" cannot be cast to ").append(typeName).toString();
		ClassCastException e = new ClassCastException(message);
		ThrowableUtils.sanitizeStackTrace(e, FunctionTypeChecks.class.getName());
		throw e;
	}
}
