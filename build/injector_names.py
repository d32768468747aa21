#!/usr/bin/env python3
"""The injector's other names, mended to the build's injector in place. Run from the checkout root:

    python3 build/injector_names.py [FILES...]     rewrites the names (default: every file of src/pending/java)
    python3 build/injector_names.py --fields ERR    mends a SingletonHolder's instance read under another field name
                                                    (instance, value, ...) to A00, at the places javac's output ERR gives

Types: InjectorLike, Injector, AppInjector, ServiceLocator, FbInjector ... -> InjectorContext; InjectionContext,
ScopedProvider, InjectorScope ... (new X(slots, injector)) -> ScopedProvider2; LazyProvider, Provider, ProviderLookup
... (a provider of a binding id) -> LazyProvider2; SingletonHolder3, SingletonScope ... -> SingletonHolder (or InitGuard
for SingletonScope.enter(instance, injector)); APAProviderShape and the other assisted shapes ->
APAProviderShape0S0000000. Static lookups X.get(slot, id, p) -> ServiceLocator2, provider factories -> ProviderFactory.
A name that is a first-commit class of another role keeps it in that class's own file."""
import collections, glob, os, re, sys

ROOT = 'src/pending/java'
FEED = 'app.feed'

# target simple name -> package
TARGET_PKG = {
    'ServiceLocator2': FEED, 'InjectorContext': FEED, 'ScopedProvider2': FEED, 'LazyProvider2': FEED,
    'ProviderFactory': FEED, 'SingletonHolder': FEED, 'InitGuard': FEED,
    'APAProviderShape0S0000000': 'com.facebook.inject',
}
LOOKUP = 'ServiceLocator2'
PF = 'ProviderFactory'

HOLDERS = {'SingletonHolder4', 'ScopedSingletonHolder', 'SingletonScopeHolder', 'ScopedProperty', 'ScopedHolder',
           'ModuleScopedHolder', 'LazySingletonHolder', 'ContextScopeHolder'}
# first-commit classes of another role whose names other files use for the holder
HOLDERS_ELSEWHERE = {'ContextScopedHolder': None, 'ScopedInstanceHolder': None, 'ManagerHolder': 'ContextScopedHolder.java'}
LOOKUPS = {'FbInjector', 'Injection', 'ContextScope', 'PUT', 'InjectorHelper', 'BundledAndroidModule', 'ApplicationScope',
           'InstanceLookup', 'Dependencies', 'InjectorAccess', 'ScopedInjector', 'ScopedProviderRegistry', 'ServiceLookup',
           'ServiceLocatorImpl'}
SLOTS = {'InjectionScope', 'InstanceScope', 'InjectorThreadStack', 'InjectorScope', 'ServiceProvider', 'InjectedInstances',
         'ScopedInjector'}
OLD = HOLDERS | set(HOLDERS_ELSEWHERE) | LOOKUPS | SLOTS | {'InjectorLike', 'Injector', 'InjectionContext', 'LazyInjector', 'AppInjector', 'InjectorLookup',
       'LazyProvider', 'SingletonHolder3', 'SingletonScope', 'ScopedProviderFactory', 'ProviderLookup',
       'Provider', 'ServiceLocator', 'ScopedProvider', 'APAProviderShape',
       'InjectorContext', 'ServiceLocator2', 'ScopedProvider2'}
# names that are the build's own (only imports from elsewhere are mended)
SAME = {'InjectorContext', 'ServiceLocator2', 'ScopedProvider2'}

TYPE = {
    'InjectorLike': 'InjectorContext', 'Injector': 'InjectorContext', 'AppInjector': 'InjectorContext',
    'InjectorLookup': 'InjectorContext', 'ServiceLocator': 'InjectorContext',
    'InjectionContext': 'ScopedProvider2', 'LazyInjector': 'LazyProvider2', 'ScopedProvider': 'ScopedProvider2',
    'LazyProvider': 'LazyProvider2', 'ScopedProviderFactory': 'LazyProvider2', 'ProviderLookup': 'LazyProvider2',
    'Provider': 'LazyProvider2',
    'SingletonHolder3': 'SingletonHolder', 'SingletonScope': 'SingletonHolder',
    'APAProviderShape': 'APAProviderShape0S0000000',
}
APA = {'APAProviderImpl', 'APAProviderShapeDefault', 'APAProviderShapeGeneric', 'APAProviderShapeImpl',
       'APAProviderShapeIndexed', 'APAProviderShapeMerged', 'APAProviderShapeStandard', 'APAProviderHolder',
       'AssistedProvider', 'ObjectProvider', 'MergedAPAProvider', 'SharedAssistedProvider', 'MergedAssistedProvider',
       'PlaybackControllerProvider'}
OLD |= APA
for _a in APA:
    TYPE[_a] = 'APAProviderShape0S0000000'
for _l in LOOKUPS:
    TYPE[_l] = 'InjectorContext'
for _l in SLOTS:
    TYPE[_l] = 'ScopedProvider2'
for _h in HOLDERS | set(HOLDERS_ELSEWHERE):
    TYPE[_h] = 'SingletonHolder'


def static_target(name, method, nargs):
    if name in ('InjectorLike', 'Injector', 'AppInjector', 'InjectorLookup', 'ServiceLocator', 'ScopedProvider') \
            or name in LOOKUPS:
        return LOOKUP
    if name == 'ProviderLookup':
        return LOOKUP if nargs == 3 else PF
    if name in ('LazyInjector', 'LazyProvider', 'ScopedProviderFactory', 'Provider'):
        return PF
    if name in APA:
        return 'APAProviderShape0S0000000'
    if name == 'SingletonHolder3' or name in HOLDERS or name in HOLDERS_ELSEWHERE:
        return 'SingletonHolder'
    if name == 'SingletonScope':
        return 'InitGuard' if nargs == 2 else 'SingletonHolder'
    return None


TOK = re.compile(r'''
   (?P<ws>\s+)
 | (?P<lc>//[^\n]*)
 | (?P<bc>/\*.*?\*/)
 | (?P<tb>""".*?""")
 | (?P<str>"(?:\\.|[^"\\\n])*")
 | (?P<chr>'(?:\\.|[^'\\\n])+')
 | (?P<id>[A-Za-z_$][A-Za-z0-9_$]*)
 | (?P<num>\d[\w.]*)
 | (?P<op>.)
''', re.S | re.X)


def lex(text):
    toks = []
    for m in TOK.finditer(text):
        k = m.lastgroup
        if k in ('ws', 'lc', 'bc'):
            continue
        toks.append((k, m.group(), m.start(), m.end()))
    return toks


def count_args(toks, i):
    """toks[i] is '('; the number of top-level arguments up to its ')'."""
    if i + 1 < len(toks) and toks[i + 1][1] == ')':
        return 0
    depth, n = 0, 1
    for j in range(i, len(toks)):
        t = toks[j][1]
        if t in '([{':
            depth += 1
        elif t in ')]}':
            depth -= 1
            if depth == 0:
                return n
        elif t == ',' and depth == 1:
            n += 1
    return -1


def rewrite(path):
    text = open(path, encoding='utf-8').read()
    m = re.search(r'^\s*package\s+([\w.]+)\s*;', text, re.M)
    pkg = m.group(1) if m else ''
    imports = {}  # simple -> (full, start, end)
    for im in re.finditer(r'^import\s+(static\s+)?([\w.]+)\s*;[ \t]*\n?', text, re.M):
        if im.group(1):
            continue
        full = im.group(2)
        imports.setdefault(full.rsplit('.', 1)[-1], []).append((full, im.start(), im.end()))
    # which old names are really the injector's in this file
    active = set()
    for name in OLD:
        imp = imports.get(name)
        if imp:
            full = imp[0][0]
            if name == 'Provider' and full != 'app.feed.Provider':
                continue
            if name == 'ScopedProvider' and full == 'app.feed.ScopedProvider' and pkg == FEED:
                pass
            active.add(name)
        elif pkg == FEED and name not in SAME:
            active.add(name)
        elif pkg != FEED and name not in SAME and name != 'Provider':
            # a same-package name that does not stand there: the injector's
            if not os.path.exists(os.path.join(os.path.dirname(path), name + '.java')) and \
                    not os.path.exists(os.path.join('src/main/java', pkg.replace('.', '/'), name + '.java')):
                active.add(name)
    base = os.path.basename(path)
    for name, only in HOLDERS_ELSEWHERE.items():
        if name in active and ((only and base != only) or (not only and base == name + '.java') or pkg != FEED):
            active.discard(name)
    if os.path.basename(path)[:-5] in active:
        active.discard(os.path.basename(path)[:-5])
    toks = lex(text)
    body_start = 0
    for im in re.finditer(r'^import\s+[\w.]+\s*;', text, re.M):
        body_start = im.end()
    # file-level roles
    slot_role = set()
    for name in ('LazyProvider', 'LazyInjector', 'ScopedProvider', 'ProviderLookup'):
        if re.search(r'new\s+' + name + r'\s*\(\s*\d', text):
            slot_role.add(name)
    reps = []
    introduced = set()
    i = 0
    while i < len(toks):
        k, t, s, e = toks[i]
        if k == 'id' and t == 'ProviderFactory' and s >= body_start and (i == 0 or toks[i - 1][1] != '.') \
                and i + 3 < len(toks) and toks[i + 1][0] == 'id' and toks[i + 2][1] == '=' \
                and toks[i + 3][1] in ('ProviderFactory', 'ScopedProviderFactory', 'LazyInjector', 'ProviderLookup') \
                and not path.endswith('/ProviderFactory.java'):
            reps.append((s, e, 'LazyProvider2'))
            introduced.add('LazyProvider2')
            i += 1
            continue
        if k == 'id' and t == 'ServiceLocator2' and s >= body_start and (i == 0 or toks[i - 1][1] != '.') \
                and not (i + 1 < len(toks) and toks[i + 1][1] == '.') and not (i and toks[i - 1][1] in ('class', 'new')) \
                and 'ServiceLocator2' not in path:
            reps.append((s, e, 'InjectorContext'))
            introduced.add('InjectorContext')
            i += 1
            continue
        if k == 'id' and t == 'InstanceProvider' and s >= body_start and (pkg == FEED or 'InstanceProvider' in imports) \
                and not path.endswith('/InstanceProvider.java') and (i == 0 or toks[i - 1][1] != '.') \
                and not (i + 1 < len(toks) and toks[i + 1][1] in ('.', '(')):
            reps.append((s, e, 'LazyProvider2'))
            introduced.add('LazyProvider2')
            i += 1
            continue
        if k == 'id' and t == 'APAProvider' and i and toks[i - 1][1] == 'new' and i + 1 < len(toks) \
                and toks[i + 1][1] == '(' and count_args(toks, i + 1) == 2:
            reps.append((s, e, 'APAProviderShape0S0000000'))
            introduced.add('APAProviderShape0S0000000')
            i += 1
            continue
        if k != 'id' or t not in active or s < body_start or t in SAME:
            i += 1
            continue
        prev = toks[i - 1][1] if i else ''
        if prev == '.':
            i += 1
            continue
        nxt = toks[i + 1][1] if i + 1 < len(toks) else ''
        if nxt == '.' and i + 3 < len(toks) and toks[i + 2][0] == 'id' and toks[i + 3][1] == '(':
            meth = toks[i + 2][1]
            nargs = count_args(toks, i + 3)
            tgt = static_target(t, meth, nargs)
            if t == 'ScopedProvider' and nargs == 1:
                tgt = LOOKUP
            if tgt:
                reps.append((s, e, tgt))
                introduced.add(tgt)
            i += 1
            continue
        if nxt == '.' and i + 2 < len(toks) and toks[i + 2][1] == 'class':
            i += 1
            continue
        if t == 'SingletonScope':
            # `SingletonScope x = SingletonScope.enter(a, b)`: the construction guard
            j = i + 1
            if j + 4 < len(toks) and toks[j][0] == 'id' and toks[j + 1][1] == '=':
                rest = toks[j + 2:j + 6]
                if rest[0][1] == 'SingletonScope' and rest[2][1] in ('enter', 'acquire') and \
                        count_args(toks, j + 5) == 2:
                    reps.append((s, e, 'InitGuard'))
                    introduced.add('InitGuard')
                    i += 1
                    continue
        tgt = TYPE.get(t)
        j = i + 1
        if j + 5 < len(toks) and toks[j][0] == 'id' and toks[j + 1][1] == '=' and toks[j + 2][1] in active \
                and toks[j + 3][1] == '.' and toks[j + 5][1] == '(' and \
                static_target(toks[j + 2][1], toks[j + 4][1], count_args(toks, j + 5)) == LOOKUP and \
                count_args(toks, j + 5) == 1:
            reps.append((s, e, 'InjectorContext'))
            introduced.add('InjectorContext')
            i += 1
            continue
        if t == 'ScopedProvider' and base == 'HomeStoriesDbHandler.java':
            tgt = 'LazyProvider2'
        elif t in slot_role:
            tgt = 'ScopedProvider2'
        if t == 'ScopedProvider' and nxt == '(' and prev != 'new':
            tgt = None  # the abstract class's own constructor
        if tgt:
            reps.append((s, e, tgt))
            introduced.add(tgt)
        i += 1
    # imports
    for name in active | (SAME & set(imports)):
        for full, s, e in imports.get(name, []):
            if name in SAME:
                if full.rsplit('.', 1)[0] == FEED:
                    continue
                reps.append((s, e, ''))
                introduced.add(name)
            elif name == 'Provider' and full != 'app.feed.Provider':
                continue
            else:
                reps.append((s, e, ''))
    if not reps:
        return False
    reps.sort()
    out, last = [], 0
    for s, e, r in reps:
        out.append(text[last:s])
        out.append(r)
        last = e
    out.append(text[last:])
    new = ''.join(out)
    # add imports for the names used from another package
    add = []
    for name in sorted(introduced):
        p = TARGET_PKG[name]
        if p == pkg or not re.search(r'\b' + name + r'\b', new):
            continue
        if re.search(r'^import\s+[\w.]+\.' + name + r'\s*;', new, re.M):
            continue
        add.append('import %s.%s;\n' % (p, name))
    if add:
        mm = re.search(r'^import\s', new, re.M)
        if mm:
            new = new[:mm.start()] + ''.join(add) + new[mm.start():]
        else:
            pm = re.search(r'^\s*package\s+[\w.]+\s*;[ \t]*\n', new, re.M)
            pos = pm.end() if pm else 0
            new = new[:pos] + '\n' + ''.join(add) + new[pos:]
    if new != text:
        open(path, 'w', encoding='utf-8').write(new)
        return True
    return False


def fix_fields(err):
    CLS = 'SingletonHolder'
    lines = open(err, errors='replace').read().split('\n')
    fix = collections.defaultdict(list)
    for i, l in enumerate(lines):
        m = re.match(r'^(src/\S+\.java):(\d+): error: cannot find symbol', l)
        if not m:
            continue
        sym = loc = None
        caret = None
        for k in range(i + 1, min(i + 7, len(lines))):
            if caret is None and re.match(r'^\s*\^\s*$', lines[k]):
                caret = lines[k].index('^')
            mm = re.match(r'\s+symbol:\s+variable (\w+)', lines[k])
            if mm: sym = mm.group(1)
            mm = re.match(r'\s+location:\s+(?:class|variable \S+ of type) (?:[\w.]+\.)?(\w+)$', lines[k])
            if mm: loc = mm.group(1)
        if loc == CLS and sym and caret is not None:
            fix[m.group(1)].append((int(m.group(2)), caret, sym))
    n = 0
    for f, items in fix.items():
        src = open(f, encoding='utf-8').read().split('\n')
        for ln, col, sym in sorted(items, key=lambda x: (x[0], -x[1])):
            line = src[ln - 1]
            # javac counts a tab as advancing to the next multiple of 8 in the caret line; files here use spaces
            mm = re.compile(r'\.\s*' + sym + r'\b').search(line, max(0, col - 1))
            if not mm:
                print('no match', f, ln, sym); continue
            s = mm.start() + mm.group().index(sym)
            src[ln - 1] = line[:s] + 'A00' + line[s + len(sym):]
            n += 1
        open(f, 'w', encoding='utf-8').write('\n'.join(src))
    print(n, 'fields mended')


if __name__ == '__main__':
    if sys.argv[1:2] == ['--fields']:
        fix_fields(sys.argv[2])
        sys.exit(0)
    files = sys.argv[1:] or sorted(glob.glob(ROOT + '/**/*.java', recursive=True))
    n = sum(rewrite(f) for f in files)
    print(n, 'files rewritten')
