/*
 * Expands a type alias usage into a type by walking its type arguments recursively. expand calls
 * expandTypeAliasType at depth 0, which runs the alias's p0() type through expandTypeArgument.
 * That method applies a substitution found through aliasUsage.c and reconciles projection kinds;
 * with no substitution it hands off to expandTypeProjection, which either expands a nested alias
 * or expands the arguments one level deeper. Each argument visit calls checkDepth first. Only the
 * check in checkSubstitutedArguments is gated by reportEnabled; the other reporter calls happen
 * regardless.
 */
package unnamed

/**
 * Helper class for expanding type alias types.
 */
class TypeAliasExpander(private val reporter: gav, private val reportEnabled: Boolean) {

    /**
     * Expands the given alias usage starting at depth 0 and attaches the alias as abbreviation.
     */
    fun expand(aliasUsage: fav, outerSubstitution: qav): r4r =
        expandTypeAliasType(aliasUsage, outerSubstitution, false, 0, true)

    // Hands each annotation of targetAnnotations whose e() also occurs in unsubstitutedTypeAnnotations to the reporter.
    private fun retainMatchingAnnotations(
            unsubstitutedTypeAnnotations: ij0,
            targetAnnotations: ij0
    ) {
        // The keys are collected first, so each target annotation costs one set lookup; duplicate
        // keys collapse.
        val unsubstitutedAnnotationFqNames = HashSet<Any?>()
        unsubstitutedTypeAnnotations.forEach { unsubstitutedAnnotationFqNames.add(it.e()) }
        targetAnnotations.forEach {  annotation ->
            if (unsubstitutedAnnotationFqNames.contains(annotation.e())) {
                reporter.a(annotation)

            }
        }
    }

    // Reports each substituted argument against its unsubstituted counterpart, if reporting is enabled.
    private fun checkSubstitutedArguments(unsubstitutedType: tqf, substitutedType: tqf) {
        val substitutor = vdv.f(substitutedType)
        substitutedType.F0().forEachIndexed { i, substitutedArgument ->
            if (!substitutedArgument.a() && !tev.h(substitutedArgument.type)) {
                val unsubstitutedArgument = unsubstitutedType.F0()[i]
                val typeParameter = unsubstitutedType.H0().parameters[i]
                if (reportEnabled) {
                    reporter.b(substitutor, unsubstitutedArgument.type, substitutedArgument.type, typeParameter)
                }
            }
        }
    }

    private fun applyNullability(type: r4r, nullabilitySource: tqf): r4r =
        oev.r(type, nullabilitySource.I0())

    // Takes over the nullability and the attributes of outerSubstitutedType.
    private fun expandWithSubstitution(
            type: r4r,
            outerSubstitutedType: tqf
    ): r4r {
        // Nullability comes from I0() and attributes from G0() of outerSubstitutedType, applied in
        // that order.
        val newType = applyNullability(type, outerSubstitutedType)
        return substituteType(newType, outerSubstitutedType.G0())
    }

    // Replaces the attributes of the type unless yqf.a holds for it.
    private fun substituteType(type: r4r, substitutionContext: qav): r4r =
            if (yqf.a(type)) type
            else udv.f(type, newAttributes = resolveArguments(type, substitutionContext))

    /**
     * Unlike substituteType, this always builds a new type through N0, even when yqf.a holds;
     * resolveArguments then returns only the type's own attributes.
     */
    private fun substituteAbbreviation(
            underlyingType: za9,
            outerSubstitutedType: qav
    ): za9 =
        underlyingType.N0(resolveArguments(underlyingType, outerSubstitutedType))

    /**
     * Keeps the type's own attributes when yqf.a holds for it, otherwise adds them to [substitutionContext].
     */
    private fun resolveArguments(
            type: tqf,
            substitutionContext: qav
    ): qav {
        return if (yqf.a(type)) {
            type.G0()
        }
        else {
            substitutionContext.p(type.G0())
        }
    }

    // Expands a projection whose type constructor has no substitution in aliasUsage.
    private fun expandTypeProjection(
            projection: xcv,
            aliasUsage: fav,
            depth: Int
    ): xcv {
        // Types for which bb9.a or yqf.a holds, types that tev.F rejects, and types with an hcv
        // descriptor all fall through to the end and return the projection unchanged.
        val unwrappedType = projection.type.K0()
        if (!bb9.a(unwrappedType)) {
            val type = udv.a(unwrappedType)
            if (!yqf.a(type) && tev.F(type)) {
                val constructor = type.H0()
                val descriptor = constructor.x()
                // the sizes are read but not compared
                constructor.parameters.size
                type.F0().size
                if (descriptor !is hcv) {
                    if (descriptor is dav) {
                        // When aliasUsage.d accepts the descriptor, the reporter is told and an
                        // invariant projection of an error type tagged RECURSIVE_TYPE_ALIAS with
                        // the alias name is returned instead of recursing.
                        if (aliasUsage.d(descriptor)) {
                            reporter.d(descriptor)
                            return zcv(i0w.INVARIANT, bx9.d(zw9.RECURSIVE_TYPE_ALIAS, descriptor.name.toString()))
                        }
                        // Arguments are expanded one level deeper before fav.a binds them to the
                        // nested alias. The nested expansion keeps this type's attributes and
                        // nullability but gets no abbreviation.
                        val expandedArguments = type.F0().mapIndexed { i, argument ->
                            expandTypeArgument(argument, aliasUsage, constructor.parameters[i], depth + 1)
                        }
                        val nestedExpandedType = expandTypeAliasType(
                            fav.a(aliasUsage, descriptor, expandedArguments),
                            type.G0(),
                            type.I0(),
                            depth + 1,
                            false
                        )
                        // The alias type is also expanded in argument form. Unless bb9.a holds for
                        // the nested result, uur.j combines the two, and the original projection
                        // kind is kept.
                        val substitutedType = expandArguments(type, aliasUsage, depth)
                        val resultType =
                            if (!bb9.a(nestedExpandedType)) uur.j(nestedExpandedType, substitutedType)
                            else nestedExpandedType
                        return zcv(projection.c(), resultType)
                    }
                    // For a descriptor that is no alias, the arguments are expanded in place and
                    // each is then checked against the original.
                    val substitutedType = expandArguments(type, aliasUsage, depth)
                    checkSubstitutedArguments(type, substitutedType)
                    return zcv(projection.c(), substitutedType)
                }
            }
        }
        return projection
    }

    private fun expandTypeAliasType(
            aliasUsage: fav,
            outerSubstitution: qav,
            isNullable: Boolean,
            depth: Int,
            withAbbreviation: Boolean
    ): r4r {
        // No parameter descriptor is passed, so the declared-kind check in expandTypeArgument
        // falls back to INVARIANT for this top-level projection.
        val expandedProjection =
            expandTypeArgument(zcv(i0w.INVARIANT, aliasUsage.b().p0()),
                               aliasUsage, parameterDescriptor = null,
                               depth = depth)
        val expandedTypeAbbreviation = udv.a(expandedProjection.type)
        // If yqf.a holds for the expansion, it is returned as is, and the annotation check,
        // attribute merge, nullability and abbreviation are all skipped.
        if (yqf.a(expandedTypeAbbreviation)) return expandedTypeAbbreviation

        // the projection kind is read but not used
        expandedProjection.c()

        // Reports the annotations from nj0.a(outerSubstitution) whose e() also occurs on the
        // expanded type.
        retainMatchingAnnotations(expandedTypeAbbreviation.annotations, nj0.a(outerSubstitution))

        val expandedPart = oev.r(substituteType(expandedTypeAbbreviation, outerSubstitution), isNullable)

        // Only the call from expand asks for the abbreviation. Nested expansions pass false, so
        // the alias is recorded once, at the outermost level.
        return if (!withAbbreviation) expandedPart
        else
            uur.j(
                expandedPart,
                newExpandedType(
                    aliasUsage,
                    outerSubstitution,
                    isNullable
                )
            )
    }

    /**
     * Builds the alias's own type from its j() constructor, the usage arguments a(), the outer
     * attributes and the nullability; this becomes the abbreviation that uur.j attaches.
     */
    private fun newExpandedType(aliasType: fav,
                                outerSubstitution: qav,
                                isNullable: Boolean
    ): r4r =
        xqf.o(
            outerSubstitution,
            aliasType.b().j(),
            aliasType.a(),
            isNullable,
            vsi.c
        )

    // Expands every argument of the type one level deeper, keeping each argument's nullability.
    private fun expandArguments(
            type: r4r,
            aliasType: fav,
            depth: Int
    ): r4r {
        val constructor = type.H0()
        // Argument i pairs with constructor parameter i. Results for which a() holds pass through
        // unchanged; the others keep their kind and take the original argument's I0() nullability
        // through oev.q.
        val arguments = type.F0().mapIndexed { i, argument ->
            expandTypeArgument(argument, aliasType, constructor.parameters[i], depth + 1).let { expandedArgument ->
                if (expandedArgument.a()) expandedArgument
                else zcv(
                    expandedArgument.c(),
                    oev.q(
                        expandedArgument.type,
                        argument.type.I0()
                    )
                )
            }
        }
        return udv.f(type,  arguments)
    }


    private fun expandTypeArgument(
            typeProjection: xcv,
            aliasType: fav,
            parameterDescriptor: hcv?,
            depth: Int
    ): xcv {
        // The depth is checked before any early return, so every visit counts toward the limit.
        checkDepth(depth, aliasType.b())

        // When a() holds for the projection, oev.s builds the result from the parameter
        // descriptor, which is null at the top level.
        if (typeProjection.a()) return oev.s(parameterDescriptor)

        val type = typeProjection.type

        // With no substitution for the argument's constructor, the projection is expanded
        // structurally instead.
        val argumentProjectionSubstitution =
            aliasType.c(type.H0()) ?:
            return expandTypeProjection(typeProjection, aliasType, depth)

        if (argumentProjectionSubstitution.a()) return oev.s(parameterDescriptor)

        val substitutionType = argumentProjectionSubstitution.type
        val expandedType = substitutionType.K0()
        var substitutionProjection = argumentProjectionSubstitution.c()
        val argumentProjection = typeProjection.c()
        // A non-invariant use-site kind replaces an invariant substitution kind. Two different
        // non-invariant kinds are reported and the substitution kind is kept. An invariant use
        // site leaves the kind alone.
        if (argumentProjection != substitutionProjection) {
            if (argumentProjection != i0w.INVARIANT) {
                if (substitutionProjection == i0w.INVARIANT)
                    substitutionProjection = argumentProjection
                else
                    reporter.c(aliasType.b(), parameterDescriptor, expandedType)
            }
        }
        val definitionProjection =
            parameterDescriptor?.m() ?: i0w.INVARIANT
        // This checks against the parameter's declared kind m(), or INVARIANT when there is none.
        // A differing non-invariant declaration is reported only when the substitution kind is
        // also non-invariant; an invariant substitution kind stays invariant.
        if (definitionProjection != substitutionProjection) {
            if (definitionProjection != i0w.INVARIANT) {
                if (substitutionProjection == i0w.INVARIANT)
                    substitutionProjection = i0w.INVARIANT
                else
                    reporter.c(aliasType.b(), parameterDescriptor, expandedType)
            }
        }

        // Reports annotations on the substituted type whose e() also occurs on the use-site type.
        retainMatchingAnnotations(type.annotations, expandedType.annotations)

        // A za9 result keeps its form and only gains the use-site attributes. Any other result
        // goes through udv.a and takes the use-site nullability and attributes.
        val expandedProjectionType = when (expandedType) {
            is za9 -> substituteAbbreviation(expandedType, type.G0())
            else -> expandWithSubstitution(udv.a(expandedType), type)
        }

        return zcv(substitutionProjection, expandedProjectionType)
    }


    companion object {
        /**
         * Shared instance that reports to gav.a with the argument check switched off.
         */
        val DISABLED = TypeAliasExpander(gav.a, reportEnabled = false)

        // Reports expansions nested deeper than 100 levels.
        private fun checkDepth(depth: Int, descriptor: dav) {
            // Depth 100 still passes, while 101 reaches e14.a with the alias name.
            if (depth > 100) {
                e14.a("Too deep recursion while expanding type alias ", descriptor.name)
            }
        }
    }

}
