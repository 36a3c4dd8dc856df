package app.coroutines.internal

import java.io.Serializable

/**
 * Base class for lambdas that exposes their arity.
 */
abstract class AbstractLambda(override val arity: Int) : FunctionWithArity, Serializable {
	/**
	 * The text comes from LambdaReflection, not from default object identity.
	 */
	override fun toString(): String = LambdaReflection.renderLambdaToString(this)
}
