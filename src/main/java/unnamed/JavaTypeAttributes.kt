/*
 * Immutable attribute set for a type use, handed to aw9. Every with method returns a data-class
 * copy with one field replaced. Equality and hashing ignore visitedTypeParameters and compare
 * howThisTypeIsUsed and flexibility by identity, so two attribute sets that differ only in visited
 * type parameters are equal.
 */
package unnamed

internal data class JavaTypeAttributes(
  private val howThisTypeIsUsed: lev,
  val flexibility: w1f = w1f.INFLEXIBLE,
  val isRaw: Boolean = false,
  val isForAnnotationParameter: Boolean = false,
  private val visitedTypeParameters: Set<hcv>? = null,
  private val defaultType: r4r? = null
) : aw9(
    howThisTypeIsUsed, visitedTypeParameters, defaultType
  ) {

     public override fun getDefaultType(): r4r? = defaultType

     public override fun getHowThisTypeIsUsed(): lev = howThisTypeIsUsed

     public override fun getVisitedTypeParameters(): Set<hcv>? = visitedTypeParameters

     /**
      * Starts a set from ueq.f when none exists yet, and otherwise combines the existing set with
      * the new parameter through weq.E. The receiver itself is left unchanged.
      */
     public override fun withVisitedTypeParameter(typeParameter: hcv): JavaTypeAttributes {
      return copy(visitedTypeParameters = if (visitedTypeParameters != null) weq.E(
              visitedTypeParameters,
          typeParameter
      ) else ueq.f(typeParameter))
  }

  override fun equals(other: Any?): Boolean {
    if (other !is JavaTypeAttributes) return false
    return other.getDefaultType() == getDefaultType() && other.getHowThisTypeIsUsed() === getHowThisTypeIsUsed() && other.flexibility === flexibility && other.isRaw == isRaw && other.isForAnnotationParameter == isForAnnotationParameter
  }

  override fun hashCode(): Int {
    var result = getDefaultType()?.hashCode() ?: 0
    // Each step sets result to 32 times its previous value plus the field hash. With no default
    // type, this step yields just the usage hash h, and the next step yields 32h plus the
    // flexibility hash.
    result += 31 * result + getHowThisTypeIsUsed().hashCode()
    result += 31 * result + flexibility.hashCode()
    result += 31 * result + (if (isRaw) 1 else 0)
    result += 31 * result + (if (isForAnnotationParameter) 1 else 0)
    return result
  }

  fun withRaw(isRaw: Boolean): JavaTypeAttributes {
    return copy(isRaw = isRaw)
  }

  override fun withDefaultType(defaultType: r4r?): JavaTypeAttributes {
    return copy(defaultType = defaultType)
  }

  fun withFlexibility(flexibility: w1f): JavaTypeAttributes {
    return copy(flexibility = flexibility)
  }
}
