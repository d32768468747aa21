#!/usr/bin/env python3
"""Puts back into app/feed/ServiceFactory2.java each case of the first commit's ServiceFactory2 (commit 64aeb71) that
the build holds no case for and that compiles against the build now, as the first commit wrote it (its comments with
it, the injector's names mended by build/injector_names.py, its imports added). Run from the checkout root after
`mvn -q test-compile` (target/cp.txt is made when missing; class files in target/classes whose source has gone
are removed first); rerun it as more classes come in:

    python3 build/factory_cases.py          writes the file and lists the cases put back
    python3 build/factory_cases.py -n       lists them only

A case stays out while javac reports an error in it (a class or member it needs is not in the build yet)."""
import os, re, subprocess, sys, tempfile

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import injector_names

PATH = 'src/main/java/app/feed/ServiceFactory2.java'
FIRST = subprocess.run(['git', 'show', '64aeb71:' + PATH], capture_output=True, text=True, check=True).stdout
CASE = re.compile(r'^            case (\d+)( & 0x1fff)?:')
HEAD = re.compile(r'^            (case \d+( & 0x1fff)?:|//|default:)')


def split(text):
    """(lines before the first case, [(labels, lines)], lines from `default:` on)."""
    lines = text.split('\n')
    start = next(i for i, l in enumerate(lines) if re.match(r'^        switch \(id & 0x1fff\) \{', l)) + 1
    end = next(i for i in range(start, len(lines)) if lines[i].startswith('            default:'))
    while end > start and lines[end - 1].startswith('            //'):
        end -= 1  # the default branch's own comment
    segs, cur, body = [], None, True
    for l in lines[start:end]:
        if HEAD.match(l) and body:
            cur = [set(), []]
            segs.append(cur)
            body = False
        elif not HEAD.match(l):
            body = True
        m = CASE.match(l)
        if m:
            cur[0].add(int(m.group(1)) & 0x1fff if m.group(2) else int(m.group(1)))
        cur[1].append(l)
    return lines[:start], [(set(s[0]), s[1]) for s in segs], lines[end:]


def imports_of(text):
    return dict((m.group(2), m.group(1)) for m in re.finditer(r'^import ([\w.]+\.(\w+));', text, re.M))


def build(current, cand, extra_imports):
    """The current file with the first commit's cases cand put back, each before the case that follows it there."""
    head, segs, tail = split(current)
    have = set().union(*(s[0] for s in segs))
    before, waiting = {}, []
    for labels, lines in split(FIRST)[1]:
        if labels & have:
            before.setdefault(min(labels & have), []).extend(waiting)
            waiting = []
        elif min(labels) in cand:
            waiting.append(lines)
    out = []
    for labels, lines in segs:
        for k in sorted(labels):
            for block in before.pop(k, []):
                out.extend(block)
        out.extend(lines)
    for block in waiting:
        out.extend(block)
    text = '\n'.join(head + out + tail)
    if extra_imports:
        m = list(re.finditer(r'^import [\w.]+;\n', text, re.M))[-1]
        text = text[:m.end()] + ''.join('import %s;\n' % i for i in sorted(extra_imports)) + text[m.end():]
    return text


def prune_stale():
    """Class files of the app's own packages whose source is gone (moved aside since) would let a case compile here
    that the next clean build refuses: they are removed from target/classes first."""
    roots = ['X', 'app', 'backend', 'common', 'feed', 'internal', 'shared', 'com/facebook']
    srcs = ['src/main/java', 'stubs', 'target/generated-sources/r', 'target/generated-sources/annotations']
    n = 0
    for root in roots:
        for d, _, files in os.walk(os.path.join('target/classes', root)):
            for f in files:
                if not f.endswith('.class'):
                    continue
                rel = os.path.relpath(os.path.join(d, f.split('$')[0].replace('.class', '') + '.java'), 'target/classes')
                if not any(os.path.exists(os.path.join(s, rel)) for s in srcs):
                    os.remove(os.path.join(d, f))
                    n += 1
    return n


def javac(path):
    if not os.path.exists('target/cp.txt'):
        subprocess.run(['mvn', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True)
    cp = open('target/cp.txt').read().strip() + ':target/classes'
    with tempfile.TemporaryDirectory() as out:
        r = subprocess.run(['javac', '-J-Xmx2g', '-proc:none', '-nowarn', '-encoding', 'UTF-8', '-Xmaxerrs', '100000',
                            '-implicit:none', '-d', out, '-cp', cp, '-sourcepath', 'src/main/java:stubs', path],
                           capture_output=True, text=True, errors='replace')
    return [int(m.group(1)) for m in re.finditer(r'^' + re.escape(path) + r':(\d+): error', r.stderr, re.M)], r.stderr


def main():
    dry = '-n' in sys.argv
    prune_stale()
    current = open(PATH, encoding='utf-8').read()
    _, segs, _ = split(current)
    have = set().union(*(s[0] for s in segs))
    _, first_segs, _ = split(FIRST)
    cand = {min(l) for l, _ in first_segs if not (l & have)}
    first_imports = imports_of(FIRST)
    feed = {f[:-5] for f in os.listdir('src/main/java/app/feed')}
    bad_imports = set()
    for _ in range(30):
        texts = {min(l): '\n'.join(b) for l, b in first_segs if min(l) in cand}
        cur_imports = imports_of(current)
        extra = set()
        for c, t in list(texts.items()):
            for name, full in first_imports.items():
                if name in cur_imports or not re.search(r'\b' + name + r'\b', t):
                    continue
                if name in feed or full in bad_imports:
                    cand.discard(c)  # a same-package class would change meaning, or the package is not in the build
                    break
                extra.add(full)
        text = build(current, cand, {i for i in extra if i.rsplit('.', 1)[1] in
                                     {n for c in cand for n in re.findall(r'\w+', texts[c])}})
        with tempfile.TemporaryDirectory() as d:
            os.makedirs(os.path.join(d, 'app', 'feed'))
            p = os.path.join(d, 'app', 'feed', 'ServiceFactory2.java')
            open(p, 'w', encoding='utf-8').write(text)
            injector_names.rewrite(p)
            text = open(p, encoding='utf-8').read()
        # compiled under its own path, so that the package and the sourcepath match
        open(PATH, 'w', encoding='utf-8').write(text)
        errs, log = javac(PATH)
        if not errs:
            break
        open(PATH, 'w', encoding='utf-8').write(current)
        lines = text.split('\n')
        _, nsegs, _ = split(text)
        # line -> segment labels
        start = next(i for i, l in enumerate(lines) if re.match(r'^        switch \(id & 0x1fff\) \{', l)) + 1
        spans, pos = [], start
        for labels, seg in nsegs:
            spans.append((pos + 1, pos + len(seg), labels))
            pos += len(seg)
        dropped = 0
        for ln in errs:
            if ln <= start:
                m = re.match(r'import ([\w.]+);', lines[ln - 1])
                if m:
                    bad_imports.add(m.group(1))
                    dropped += 1
                continue
            for a, b, labels in spans:
                if a <= ln <= b and labels and min(labels) in cand:
                    cand.discard(min(labels))
                    dropped += 1
        if not dropped:
            sys.exit('errors outside the cases put back:\n' + log[:3000])
    else:
        open(PATH, 'w', encoding='utf-8').write(current)
        sys.exit('no stable set of cases')
    put = sorted(cand)
    if dry:
        open(PATH, 'w', encoding='utf-8').write(current)
    print('%d cases put back%s: %s' % (len(put), ' (dry run)' if dry else '', ' '.join(map(str, put))))


if __name__ == '__main__':
    main()
