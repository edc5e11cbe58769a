/*
 * Implements a type checker by unwrapping both types and handing them to TypeCheckerCore along
 * with a fresh checker state built from the refiner and the preparator. Equality uses a state
 * created with false, and subtyping uses one created with true. The override checker is created
 * once from the same refiner.
 */
package unnamed

class TypeEqualityChecker(override val refiner: TypeRefiner, val preparator: TypePreparator = TypePreparator.Default) : TypeChecker {
    override val overrideChecker: OverrideChecker = OverrideChecker.create(refiner)

    override fun equalTypes(first: TypeModel, second: TypeModel): Boolean = checkEqual(newCheckerState(false, preparator = preparator, refiner = refiner), first.unwrapped(), second.unwrapped())

    override fun isSubtypeOf(first: TypeModel, second: TypeModel): Boolean = checkEqualIgnoringFlags(newCheckerState(true, preparator = preparator, refiner = refiner), first.unwrapped(), second.unwrapped())

    fun checkEqual(state: CheckerState, first: ResolvedType, second: ResolvedType): Boolean = TypeCheckerCore.equalTypes(state, first, second)

    fun checkEqualIgnoringFlags(state: CheckerState, first: ResolvedType, second: ResolvedType): Boolean = TypeCheckerCore.isSubtypeOf(state, first, second)
}
